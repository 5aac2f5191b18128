package com.google.android.apps.babel.util;

import com.google.common.base.an;

public final class EmailAddress2 {
    private static final an ATOM_FORBIDDEN;
    private static final an HOST_FORBIDDEN;
    private boolean allowNonAscii;
    private String host;
    private String localPart;
    private boolean valid;

    public EmailAddress2(String str, byte ignored) {
        this(str);
    }

    private EmailAddress2(String str) {
        boolean wellFormed = false;
        this.valid = false;
        this.localPart = null;
        this.host = null;
        this.allowNonAscii = false;
        this.allowNonAscii = false;
        if (str != null) {
            int i = str.lastIndexOf('@');
            if (i > 0 && i != str.length() - 1) {
                localPart = str.substring(0, i);
                host = str.substring(i + 1);
                if (this.localPart != null && this.host != null && this.localPart.length() != 0 && this.host.length() != 0 && ATOM_FORBIDDEN.s(this.host) < 0 && this.host.length() >= 4) {
                    i = this.host.indexOf('.');
                    if (i != -1 && this.host.indexOf("") < 0 && this.host.charAt(0) != '.' && ((this.host.charAt(this.host.length() - 1) != '.' || this.host.indexOf("", i + 1) != -1) && HOST_FORBIDDEN.m(this.host) && ((this.allowNonAscii || an.bma.m(this.host)) && (this.localPart.startsWith("") ? isQuotedLocalPart() : ATOM_FORBIDDEN.s(this.localPart) < 0 && this.localPart.indexOf("") < 0 && HOST_FORBIDDEN.m(this.localPart) && (this.allowNonAscii || an.bma.m(this.localPart)))))) {
                        wellFormed = true;
                    }
                }
            }
        }
        this.valid = wellFormed;
    }

    // Checks the characters between the enclosing quotes of a quoted local part.
    private boolean isQuotedLocalPart() {
        int length = this.localPart.length() - 1;
        if (length > 0 && this.localPart.endsWith("")) {
            int i = 1;
            while (i < length) {
                char charAt = this.localPart.charAt(i);
                if (charAt != '\"' && charAt != '\u007f' && ((charAt >= ' ' || ATOM_FORBIDDEN.a(charAt)) && (charAt < '\u0080' || this.allowNonAscii))) {
                    if (charAt == '\\') {
                        if (i + 1 >= length) {
                            return false;
                        }
                        i++;
                    }
                    i++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.localPart + "" + this.host;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EmailAddress2) && toString().equals(((EmailAddress2) obj).toString()));
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    public final boolean isValid() {
        return this.valid;
    }

    static {
        ATOM_FORBIDDEN = an.t("");
        HOST_FORBIDDEN = an.b('\u0000', '\u001f').a(an.i('\u007f')).a(an.t("")).pU();
    }
}

/*
 * Maps the MIBenum numbers found in MMS headers to Java charset names through a static sparse
 * table filled once at class load; nameFor looks a number up and throws when the table has no
 * entry for it.
 */
package unnamed;

import android.util.SparseArray;

import java.io.UnsupportedEncodingException;

/**
 * Names of the character sets that MMS headers give by their IANA MIBenum number.
 */
public final class CharsetNames {
    /**
     * SparseArray keys on int without boxing; the table is written only in the static block.
     */
    private static final SparseArray<String> NAMES = new SparseArray<String>();

    static {
        NAMES.put(3, "us-ascii");
        NAMES.put(4, "iso-8859-1");
        NAMES.put(5, "iso-8859-2");
        NAMES.put(6, "iso-8859-3");
        NAMES.put(7, "iso-8859-4");
        NAMES.put(8, "iso-8859-5");
        NAMES.put(9, "iso-8859-6");
        NAMES.put(10, "iso-8859-7");
        NAMES.put(11, "iso-8859-8");
        NAMES.put(12, "iso-8859-9");
        NAMES.put(17, "shift_JIS");
        NAMES.put(106, "utf-8");
        NAMES.put(1000, "iso-10646-ucs-2");
        NAMES.put(1015, "utf-16");
        NAMES.put(2026, "big5");
    }

    private CharsetNames() {
    }

    public static String nameFor(int mibEnum) throws UnsupportedEncodingException {
        String name = NAMES.get(mibEnum);
        // An unlisted number, such as 0 or 2, fails with UnsupportedEncodingException instead of
        // returning null; EncodedValue catches it and falls back to ISO-8859-1.
        if (name == null) {
            throw new UnsupportedEncodingException("Unknown MIBenum " + mibEnum);
        }
        return name;
    }
}

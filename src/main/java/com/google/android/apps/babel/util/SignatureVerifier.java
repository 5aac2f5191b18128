package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Whether a calling package is signed with the same certificate as this app.
 */
public final class SignatureVerifier {

    private SignatureVerifier() {
    }

    public static boolean verifySignature(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        return pm.checkSignatures(context.getPackageName(), packageName)
                == PackageManager.SIGNATURE_MATCH;
    }
}

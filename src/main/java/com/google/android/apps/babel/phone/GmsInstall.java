/*
 * Chooses which install prompt to show when Play services is missing or unusable. If the package
 * checked by isBazaarInstalled is present, the bazaar dialog is used; otherwise the error dialog
 * is built from the given error code.
 */
package com.google.android.apps.babel.phone;

import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.babel.util.BabelLog;

public final class GmsInstall {
    public static DialogFragment createInstallDialog(int errorCode) {
        DialogFragment dialogFragment;
        if (isBazaarInstalled()) {
            BabelLog.verbose("Babel", "Starting dialog to install GmsCore from Bazzar.");
            dialogFragment = new GmsInstall$BazaarGooglePlayServicesDialogFragment();
        } else {
            BabelLog.verbose("Babel", "Starting dialog to install GmsCore from Play Service.");
            dialogFragment = new GmsInstall$GooglePlayServicesErrorDialogFragment(errorCode);
        }
        return dialogFragment;
    }

    private static boolean isBazaarInstalled() {
        // The package counts as installed when PackageManager finds it; NameNotFoundException
        // means it is absent. This relies on the application instance that EsApplication.onCreate
        // sets.
        try {
            EsApplication.getInstance2().getPackageManager().getPackageInfo("com.google.android.apps.bazaar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Callback reporting an integer progress value for a BabelAccount.
 */
package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.BabelAccount;

public interface ProgressListener {
    void onRequestProgress(BabelAccount account, int progress);
}

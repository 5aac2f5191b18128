package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;

/**
 * The foreground screen that can ask the user to sign in again. Returns true when it started the
 * auth intent.
 */
public interface ChatAuthListener {
    boolean launchAuthIntent(BabelAccount account, BabelAuthException exception);
}

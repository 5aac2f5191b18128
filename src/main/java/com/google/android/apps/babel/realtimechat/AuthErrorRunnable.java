/*
 * Reports an authentication failure for one account when run. A static handler on
 * RealTimeChatService gets the first chance, and the service's onAuthFailure runs only when no
 * handler is set or the handler returns false.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.util.AccountsUtil;

/**
 * Holds the service, account and exception, so the error can be handled later on whichever thread
 * runs it.
 */
final class AuthErrorRunnable implements Runnable {
    private RealTimeChatService service;
    private BabelAccount account;
    private AccountsUtil.BabelAuthException exception;

    AuthErrorRunnable(RealTimeChatService realtimechatservice, BabelAccount babelaccount, AccountsUtil.BabelAuthException babelauthexception) {
        service = realtimechatservice;
        account = babelaccount;
        exception = babelauthexception;
    }

    @Override
    public final void run() {
        // Fall back to the service's own handling unless a registered handler consumed the error
        if (RealTimeChatService.sAuthExceptionHandler != null
                ? !RealTimeChatService.sAuthExceptionHandler.handleAuthException(account, exception) : true) {
            service.onAuthFailure(account);
        }
    }
}

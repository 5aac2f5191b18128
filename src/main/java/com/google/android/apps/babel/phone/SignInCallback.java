/*
 * Sign-in completion listener that, when the work finishes, runs a ServiceShutdownRunnable built
 * from this callback on the UI thread of AccountSignInActivity.
 */
package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.realtimechat.CompletionListener;

// Referenced classes of package com.google.android.apps.babel.phone:
//            AccountSignInActivity, ServiceShutdownRunnable

final class SignInCallback
    implements CompletionListener
{

    final AccountSignInActivity activity;

    SignInCallback(AccountSignInActivity accountsigninactivity)
    {
        this(accountsigninactivity, (byte)0);
    }

    private SignInCallback(AccountSignInActivity accountsigninactivity, byte byte0)
    {
        activity = accountsigninactivity;
    }

    public final void onFinished()
    {
        // runOnUiThread runs the task at once if already on the UI thread, and otherwise posts it
        // there.
        activity.runOnUiThread(new ServiceShutdownRunnable(this));
    }
}

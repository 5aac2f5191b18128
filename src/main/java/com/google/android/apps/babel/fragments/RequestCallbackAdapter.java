/*
 * Routes a request outcome to an SmsInviteSender: failure goes to notifyFailure and success to
 * onSuccess.
 */
package com.google.android.apps.babel.fragments;

final class RequestCallbackAdapter
    implements RequestCallback
{
    private SmsInviteSender delegate;

    RequestCallbackAdapter(SmsInviteSender inviteSender)
    {
        this.delegate = inviteSender;
    }

    @Override
    public final void onFailure()
    {
        this.delegate.notifyFailure();
    }

    @Override
    public final void onSuccess()
    {
        this.delegate.onSuccess();
    }
}

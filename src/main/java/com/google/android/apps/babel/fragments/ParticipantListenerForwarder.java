/*
 * Forwards registration and removal of contact lookup callbacks to an InviteChain, so it can be
 * used wherever an ItemRegistrar is expected.
 */
package com.google.android.apps.babel.fragments;

final class ParticipantListenerForwarder
    implements ItemRegistrar
{
    private InviteChain delegate;

    ParticipantListenerForwarder(InviteChain inviteChain)
    {
        this.delegate = inviteChain;
    }

    @Override
    public final void register(ContactLookupCallbacks callbacks)
    {
        this.delegate.register(callbacks);
    }

    @Override
    public final void unregister(ContactLookupCallbacks callbacks)
    {
        this.delegate.unregister(callbacks);
    }
}

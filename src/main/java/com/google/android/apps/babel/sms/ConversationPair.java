/*
 * A mutable pair of a Recipient and an MmsHeader, with public fields.
 */
package com.google.android.apps.babel.sms;

import unnamed.MmsHeader;
import unnamed.Recipient;

public final class ConversationPair {
    public Recipient first;
    public MmsHeader second;

    public ConversationPair(final Recipient first, final MmsHeader second) {
        this.first = first;
        this.second = second;
    }
}

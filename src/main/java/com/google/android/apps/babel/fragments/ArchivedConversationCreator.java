/*
 * Recreates archived-conversation entries from a parcel by reading a conversation id string and
 * then a timestamp long, so the writer must write them in that order. newArray supplies typed
 * arrays for parcelled lists.
 */
package com.google.android.apps.babel.fragments;

import android.os.Parcel;
import android.os.Parcelable;

final class ArchivedConversationCreator
    implements Parcelable.Creator<ConversationListFragment.ConversationArchiverConversation>
{
    @Override
    public final ConversationListFragment.ConversationArchiverConversation[] newArray(int size)
    {
        return new ConversationListFragment.ConversationArchiverConversation[size];
    }

    @Override
    public final ConversationListFragment.ConversationArchiverConversation createFromParcel(Parcel parcel)
    {
        return new ConversationListFragment.ConversationArchiverConversation(parcel.readString(), parcel.readLong());
    }
}

/*
 * Mutable model of one participant list row: title, subtitle, icon resource, check box visibility
 * and state, a fixed id, and its view. mView starts as null and is set by ParticipantListAdapter2
 * on each bind, and mId becomes the view's tag.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationParticipantsFragment

final class ParticipantRow
{

    public boolean checkVisible;
    public boolean checked;
    public int iconRes;
    public final int mId;
    public String mTitle;
    public View mView;
    private ConversationParticipantsFragment fragment;
    public String subtitle;

    public ParticipantRow(ConversationParticipantsFragment conversationparticipantsfragment, String s, String s1, int i, boolean flag, boolean flag1, int j)
    {
        super();
        fragment = conversationparticipantsfragment;
        mTitle = s;
        subtitle = s1;
        iconRes = i;
        checkVisible = flag;
        checked = flag1;
        mId = j;
        mView = null;
    }
}

/*
 * Opens the circle-selection activity so the user can change which circles a participant is in. A
 * click does nothing unless both circle maps are loaded and no selection is pending. The person's
 * current circle ids, looked up by gaia id, become AudienceMember circles named from mMyCircles.
 * Before launch, the gaia id is saved as circleMappingKey and circleSelectionPending is set, so
 * the result can be matched and other clicks are ignored while the flag stays set.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.gms.common.audience.CircleSelectionIntent;
import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;
import java.util.Iterator;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ParticipantsAdapter, ConversationParticipantsFragment

final class CircleSelectionClickListener
    implements android.view.View.OnClickListener
{

    private ParticipantsAdapter owner;
    private ParticipantId participantId;

    CircleSelectionClickListener(ParticipantsAdapter participantsadapter, ParticipantId participantid)
    {
        super();
        owner = participantsadapter;
        participantId = participantid;
    }

    @Override
    public final void onClick(View view)
    {
        if(owner.participantsFragment.mCircleIdsMapping != null && owner.participantsFragment.mMyCircles != null && !owner.participantsFragment.circleSelectionPending)
        {
            String s = participantId.gaiaId;
            // Participants without a gaia id are skipped.
            if(s != null)
            {
                ArrayList arraylist = new ArrayList();
                if(owner.participantsFragment.mCircleIdsMapping.get(s) != null)
                {
                    String s1;
                    for(Iterator iterator = ((ArrayList)owner.participantsFragment.mCircleIdsMapping.get(s)).iterator(); iterator.hasNext(); arraylist.add(AudienceMember.forCircle(s1, (String)owner.participantsFragment.mMyCircles.get(s1))))
                        s1 = (String)iterator.next();

                }
                owner.participantsFragment.circleMappingKey = s;
                // The person id is the gaia id with a g: prefix, so gaia id 123 becomes g:123.
                Intent intent = CircleSelectionIntent.getUpdateCirclesBuilder().setAccountName(owner.participantsFragment.mAccount.getName()).setUpdatePersonId((new StringBuilder("g:")).append(s).toString()).setInitialCircles(arraylist).build();
                owner.participantsFragment.startActivityForResult(intent, 101);
                owner.participantsFragment.circleSelectionPending = true;
            }
        }
    }
}

/*
 * Runs the action for a button clicked in the audience editor, and the clicked view's id selects
 * the action. Depending on that id and the fragment's edit mode, it cancels, starts a
 * conversation, updates hangout invites, invites people to the current conversation or starts a
 * hangout. Some of these paths then finish the host.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.hangout.HangoutManager;
import com.google.android.apps.babel.phone.GooglePlusUpgradeActivity;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.AudienceUtils;

import java.util.ArrayList;

final class ActionClickRunnable
    implements Runnable
{
    /**
     * Gives access to the editor fragment, whose audience, edit mode and host the branches below
     * read and act on.
     */
    final AudienceClickListener owner;
    private View view;

    ActionClickRunnable(AudienceClickListener clickListener, View clickedView)
    {
        this.owner = clickListener;
        this.view = clickedView;
    }

    @Override
    public final void run()
    {
        int circleIndex = 0;
        switch (this.view.getId())
        {
        case 2131296419:
            this.owner.fragment.host.onCancel();
            break;
        case 2131296420:
        // The panel's confirm button carries the OK action.
        case R.id.confirm_add_button:
            // Edit mode 3 merges the audience picked in the editor with the one passed in the
            // host's arguments under "audience", then starts one conversation for the merged
            // audience.
            if (this.owner.fragment.editMode == 3)
            {
                ArrayList audiences = new ArrayList();
                audiences.add(this.owner.fragment.editFragment.getAudience());
                audiences.add((Audience)this.owner.fragment.host.getArguments().getSerializable("audience"));
                this.owner.fragment.createConversation(AudienceUtils.mergeAudiences(audiences));
                break;
            }
            // Edit mode 5 turns the picked audience into hangout invites: each user becomes a
            // participant entity and each circle is copied as is. For example, 2 users and 1
            // circle give lists of size 2 and 1.
            if (this.owner.fragment.editMode == 5)
            {
                Audience audience = this.owner.fragment.editFragment.getAudience();
                ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>(audience.getUserCount());
                for (int userIndex = 0; userIndex < audience.getUserCount(); userIndex++)
                    participants.add(audience.getUser(userIndex).toParticipantEntity());
                ArrayList<Circle> circles = new ArrayList<Circle>(audience.getCircleCount());
                for (; circleIndex < audience.getCircleCount(); circleIndex++)
                    circles.add(audience.getCircle(circleIndex));
                HangoutManager.getInstance().updateInvites(participants, circles);
                this.owner.fragment.host.onFinish();
                break;
            }
            // Any other edit mode adds the picked audience to the existing conversation and then
            // finishes the host.
            RealTimeChatService.inviteParticipants(this.owner.fragment.getAccount(), UberEditAudienceFragment.getConversationId(this.owner.fragment), this.owner.fragment.editFragment.getAudience());
            this.owner.fragment.host.onFinish();
            break;
        case 2131296657:
        case R.id.send_button:
            this.owner.fragment.createConversation(this.owner.fragment.audienceFragment.getAudience());
            break;
        case 2131296658:
        {
            Audience audience = this.owner.fragment.editFragment.getAudience();
            // With more than one user, the audience goes to the upgrade helper together with an
            // AudienceSelectedRunnable for it. A single user starts the hangout conversation
            // directly.
            if (audience.getUserCount() > 1)
            {
                GooglePlusUpgradeActivity.upgradeToGooglePlusOrExecuteRunnable(this.owner.fragment.mActivity, "g_plus_upgrade_hangout", new AudienceSelectedRunnable(this, audience));
                break;
            }
            UberEditAudienceFragment.createConversationForHangout(this.owner.fragment, audience);
            break;
        }
        default:
            break;
        }
    }
}

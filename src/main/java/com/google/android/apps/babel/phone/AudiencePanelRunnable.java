package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationParams;
import com.google.android.apps.babel.fragments.InviteFlowCallbacks;

/**
 * Host of the home screen's audience panel in its zero state: picking people for a new
 * conversation. With force the panel is brought into the right pane, and with animate the panes
 * then slide to it.
 */
final class AudiencePanelRunnable implements InviteFlowCallbacks {
    private BabelHomeActivity activity;

    AudiencePanelRunnable(BabelHomeActivity activity, boolean force, boolean animate) {
        this.activity = activity;
        if (force) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            BabelHomeActivity.showUberEditAudienceFragment(activity, transaction);
            transaction.commitAllowingStateLoss();
            if (animate) {
                BabelHomeActivity.slideToConversation(activity);
            }
        }
    }

    @Override
    public final BabelAccount getAccount() {
        return this.activity.mAccount;
    }

    /**
     * The conversation of the picked people was created: the home opens it.
     */
    @Override
    public final void startInvite(String conversationId, BabelAccount account, int mode, int conversationType, boolean mute, Audience audience) {
        BabelHomeActivity.openConversationWithAnimation(this.activity, new ConversationParams(conversationId, account, conversationType), true);
    }

    @Override
    public final void setMode(int mode) {
        // The status follows the account's transport type (getStatus).
    }

    /**
     * Edit mode 1 starts from an empty audience of the home's account and creates a new conversation.
     */
    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("account_name", this.activity.mAccount.getName());
        arguments.putInt(" edit_audience_mode", 1);
        return arguments;
    }

    /**
     * The transport type of the people search, by default the account's (as on the participants
     * screen): it decides how a typed address or number is invited.
     */
    @Override
    public final int getStatus() {
        return this.activity.mAccount.getAccountType();
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void onCancel() {
        this.activity.resetToZeroState();
    }

    /**
     * Follows startInvite, which opened the new conversation, so the home stays on it.
     */
    @Override
    public final void onFinish() {
    }

    /**
     * The editor's people list has loaded (UberEditAudienceFragment's RefreshAudienceRunnable): the
     * home's menu is built again. Initializing the editor again here would load and call back
     * without end.
     */
    @Override
    public final void refresh() {
        this.activity.supportInvalidateOptionsMenu();
    }
}

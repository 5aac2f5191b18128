package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationParams;
import com.google.android.apps.babel.fragments.InviteFlowCallbacks;

/**
 * Host of the audience panel when a conversation asks to edit its audience. The panel replaces
 * the conversation in the right pane; cancelling or finishing brings the conversation back (or
 * the one the edit created).
 */
final class UberAudienceRunnable implements InviteFlowCallbacks {
    private BabelHomeActivity activity;
    private String conversationId;
    private int action;
    private Bundle originalAudience;
    private int originalConversationType;

    UberAudienceRunnable(BabelHomeActivity activity, String conversationId, int action, Bundle originalAudience,
            int originalConversationType) {
        this.activity = activity;
        this.conversationId = conversationId;
        this.action = action;
        this.originalAudience = originalAudience;
        this.originalConversationType = originalConversationType;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        BabelHomeActivity.showUberEditAudienceFragment(activity, transaction);
        transaction.commitAllowingStateLoss();
        BabelHomeActivity.slideToConversation(activity);
    }

    @Override
    public final BabelAccount getAccount() {
        return this.activity.mAccount;
    }

    /**
     * A new conversation was created from the edited audience: onFinish opens it in place of the
     * original one.
     */
    @Override
    public final void startInvite(String conversationId, BabelAccount account, int mode, int conversationType, boolean mute, Audience audience) {
        this.conversationId = conversationId;
        this.originalConversationType = conversationType;
    }

    @Override
    public final void setMode(int mode) {
        // The status follows the account's transport type (getStatus).
    }

    /**
     * The conversation's own audience extras, with its id and the edit mode the action asks for.
     */
    @Override
    public final Bundle getArguments() {
        Bundle arguments = this.originalAudience != null ? new Bundle(this.originalAudience) : new Bundle();
        arguments.putString("conversation_id", this.conversationId);
        arguments.putInt(" edit_audience_mode", this.action);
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
        BabelHomeActivity.openConversationWithAnimation(this.activity,
                new ConversationParams(this.conversationId, this.activity.mAccount, this.originalConversationType), false);
    }

    @Override
    public final void onFinish() {
        onCancel();
    }

    /**
     * The editor's people list has loaded: the home's menu is built again (see
     * AudiencePanelRunnable.refresh).
     */
    @Override
    public final void refresh() {
        this.activity.supportInvalidateOptionsMenu();
    }
}

/*
 * Sends one change of a rich presence setting through RealTimeChatService and reconciles the
 * fragment's checkboxes with the outcome. Its methods override BlockingServerRequestHandler.
 * performRequest issues the service call and returns its int result, onResponse applies the values
 * the server reports, onFailure undoes the immediate toggle, and getQuery supplies the progress
 * text. State type 1 belongs to the mood checkbox and type 2 to the status-text checkbox.
 */
package com.google.android.apps.babel.fragments;

import android.preference.CheckBoxPreference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ServerRequest$SetRichPresenceEnabledStateRequest;
import com.google.android.apps.babel.protocol.ServerResponse$SetRichPresenceEnabledStateResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.util.DefaultRingtone;

final class RichPresenceEnabledRequest extends BlockingServerRequestHandler<ServerRequest$SetRichPresenceEnabledStateRequest, ServerResponse$SetRichPresenceEnabledStateResponse>
{
    private final int stateType;
    /**
     * The value the user chose; onFailure restores its opposite.
     */
    private final boolean enabled;
    private RichStatusSettingsUi fragment;

    protected RichPresenceEnabledRequest(final RichStatusSettingsUi fragment, final int stateType, final boolean enabled) {
        this.fragment = fragment;
        this.stateType = stateType;
        this.enabled = enabled;
    }

    @Override
    public final int performRequest() {
        return RealTimeChatService.setRichPresenceEnabledState(this.fragment.mAccount, this.stateType, this.enabled);
    }

    @Override
    protected final void onResponse(final RequestResult requestResult) {
        super.onResponse(requestResult);
        final ServerResponse$SetRichPresenceEnabledStateResponse serverResponse$SetRichPresenceEnabledStateResponse = (ServerResponse$SetRichPresenceEnabledStateResponse)requestResult.getResponse();
        // The response may carry either value, both or neither, and a null field leaves that
        // checkbox untouched. The device value always drives status text and the in-call value
        // always drives mood, whichever state type was sent.
        final Boolean deviceEnabled = serverResponse$SetRichPresenceEnabledStateResponse.getDeviceEnabled();
        if (deviceEnabled != null) {
            ((CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.statusTextKey)).setChecked((boolean)deviceEnabled);
        }
        final Boolean inCallEnabled = serverResponse$SetRichPresenceEnabledStateResponse.getInCallEnabled();
        if (inCallEnabled != null) {
            ((CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.moodKey)).setChecked((boolean)inCallEnabled);
        }
    }

    @Override
    protected final void onFailure(final Exception ex) {
        super.onFailure(ex);
        // Failure sets the checkbox this request toggled back to the opposite of the requested
        // value, so a failed attempt to enable unchecks it again; any other state type changes
        // nothing.
        if (this.stateType == 2) {
            ((CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.statusTextKey)).setChecked(!this.enabled);
        }
        else if (this.stateType == 1) {
            ((CheckBoxPreference)this.fragment.preferenceFragment.findPreference(this.fragment.moodKey)).setChecked(!this.enabled);
        }
    }

    @Override
    public final void onCancel() {
        super.onCancel();
    }

    @Override
    public final void showResultToast() {
        if (!this.wasSuccessful()) {
            DefaultRingtone.showToast(this.fragment.mActivity, R.string.rich_status_setting_toast_no_net);
        }
        else {
            DefaultRingtone.showToast(this.fragment.mActivity, R.string.rich_status_setting_toast_failed);
        }
    }

    @Override
    public final Class<ServerRequest$SetRichPresenceEnabledStateRequest> getRequestClass() {
        return ServerRequest$SetRichPresenceEnabledStateRequest.class;
    }

    @Override
    public final Class<ServerResponse$SetRichPresenceEnabledStateResponse> getResponseClass() {
        return ServerResponse$SetRichPresenceEnabledStateResponse.class;
    }

    @Override
    public final String getQuery() {
        return this.fragment.mActivity.getResources().getString(R.string.rich_status_setting_progress_dialog_text);
    }
}

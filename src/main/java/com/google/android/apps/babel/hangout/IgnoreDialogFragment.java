/*
 * Asks the user to confirm ignoring one hangout participant, who is identified by the MUC JID and
 * display name in the fragment arguments. On OK the endpoint is looked up in the current call
 * state and, if still present, marked as ignored through the hangout view's helper. Negative
 * clicks do nothing. While started, the fragment registers an EndpointExitListener, built around
 * itself, with the HangoutManager singleton.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.babel.R;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

public class IgnoreDialogFragment extends DialogFragment implements
        DialogInterface.OnCancelListener, DialogInterface.OnClickListener
{
    /**
     * Package-private; filled from the arguments in onCreateDialog and read by onClick, so it
     * stays null until the dialog has been created.
     */
    String mEndpointMucJid;

    private final HangoutManager hangoutManager = HangoutManager.getInstance();
    private final EndpointExitListener endpointListener =
            new EndpointExitListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Resources res = getActivity().getResources();

        mEndpointMucJid = getArguments().getString("key_endpoint_muc_jid");
        String name = getArguments().getString("key_endpoint_name");
        String message = res.getString(R.string.hangout_ignore_confirmation, name);
        builder.setMessage(message);
        builder.setPositiveButton(res.getString(R.string.ok), this);
        builder.setNegativeButton(res.getString(R.string.cancel), this);
        return builder.create();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registered only between onStart and onStop, matching the removal there, so the singleton
        // manager drops this listener whenever the fragment stops.
        hangoutManager.addListener(endpointListener);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        hangoutManager.removeListener(endpointListener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (which == Dialog.BUTTON_POSITIVE)
        {
            final Endpoint makingEntrance = hangoutManager.getCallState().getEndpoint(
                    mEndpointMucJid);
            // Null when the endpoint is no longer in the call state, in which case confirming has
            // no effect.
            if (makingEntrance != null)
            {
                // Assumes the hosting activity is a HangoutActivity; any other host makes this
                // cast throw ClassCastException.
                AbstractHangoutView hangoutView =
                        ((HangoutActivity) getActivity()).getHangoutFragment().getHangoutView();
                hangoutView.getViewHelper().ignoreEndpoint(mEndpointMucJid);
                // Of the ignored endpoints, only Gaia endpoints are also passed on to
                // onSelfEntered.
                if (makingEntrance instanceof GaiaEndpoint)
                {
                    hangoutView.onSelfEntered((GaiaEndpoint) makingEntrance);
                }
            }
        }
    }
}

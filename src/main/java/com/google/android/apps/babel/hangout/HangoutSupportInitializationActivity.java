/*
 * Decides whether a hangout can start, based on whether room support is known and available. If
 * HangoutFeatures already has an answer, the activity either forwards its own launch intent to
 * HangoutActivity or shows an unavailable message. If not, it starts an InitializationWaitTask to
 * wait for the answer. The launch intent must carry a HangoutRequest under "hangout_room_info",
 * which supplies both the account and the call-complete notification.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Preconditions;

public class HangoutSupportInitializationActivity extends EsFragmentActivity implements
        DialogInterface.OnClickListener
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // null means support is not known yet, so wait for initialization in the background.
        Boolean isRoomAvailable = HangoutFeatures.getFeaturesIfReady();
        if (isRoomAvailable == null)
        {
            new InitializationWaitTask(this).execute();
        }
        else if (isRoomAvailable)
        {
            // Support is known and available, so the activity hands off at once and finishes,
            // leaving nothing of itself on the back stack.
            launchHangoutActivity();
            finish();
        }
        else
        {
            // The activity stays open behind this dialog and only finishes from onClick.
            showRoomUnavailableDialog();
        }
    }

    final void launchHangoutActivity()
    {
        Intent intent = getIntent();
        // Reusing the launch intent carries all of its extras, including the HangoutRequest, over
        // to HangoutActivity.
        intent.setClass(this, HangoutActivity.class);
        startActivity(intent);
    }

    final void showRoomUnavailableDialog()
    {

        Intent intent = getIntent();
        HangoutRequest params = intent.getParcelableExtra("hangout_room_info");

        // The call-complete notification goes out before the dialog appears, without waiting for
        // the user to dismiss the message.
        params.sendCallCompleteIntent();

        String message = HangoutFeatures.getMicrophoneStatusText();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, this);
        // Because the dialog cannot be cancelled, OK is the way out, and its onClick always ends
        // the activity.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected final BabelAccount getActiveAccount()
    {
      Intent launchIntent = getIntent();
      HangoutRequest hangoutRequest =
              launchIntent.getParcelableExtra("hangout_room_info");
      // The account is looked up by the account name held in the same HangoutRequest that the
      // launch intent carries.
      return com.google.android.apps.babel.realtimechat.AccountManager2.getAccountByName(
              hangoutRequest.getAccountName());
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle bundle)
    {
        // Only dialog id 0, the loading spinner, is supported, and any other id fails the
        // Preconditions check.
        Preconditions.checkEquals(id, 0);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Non-cancelable, so the spinner cannot be dismissed while initialization is still
        // pending.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This implements DialogInterface.OnClickListener and simply ends this Activity.
        finish();
    }
}

/*
 * Launches the activity for the attachment option picked in a dialog. The clicked position is
 * looked up in the compose view's attachment adapter, and the item's tagged value selects video
 * capture, an album activity, a system photo picker or photo capture. Each is started from the
 * host fragment with a request code, so the fragment's result handling can tell the results apart.
 * The dialog is dismissed after every click, including values that match no case.
 */
package com.google.android.apps.babel.views;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import android.util.Log;
import com.google.android.apps.babel.phone.RevivalPlusAlbumActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.TaggedInt;

/**
 * A simple OnClickListener that sends an intent for the chosen photo or video option.
 */
final class PhotoPickerClickListener implements DialogInterface.OnClickListener {
    private AttachmentDialogRunnable host;

    PhotoPickerClickListener(AttachmentDialogRunnable runnable) {
        this.host = runnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (((TaggedInt) this.host.composeView.attachmentAdapter.getItem(which)).getValue()) {
            case 3:
                // Attachment mode 4 is passed to the capture intent as a boolean flag.
                Intent intent3 = Intents.createVideoCaptureIntent("camera-p.mp4",
                        this.host.composeView.host.getAttachmentMode() == 4);
                // Video uses request code 3, photo capture uses 2, and the album and picker paths
                // share 1.
                this.host.composeView.hostFragment.startActivityForResult(intent3, 3);
                break;
            case 1:
                Intent intent2 = new Intent(this.host.composeView.hostFragment.getActivity(),
                        RevivalPlusAlbumActivity.class);
                intent2.putExtra("account_gaia_id", this.host.composeView.mAccount.getName());
                // A missing album activity is only logged, so the dialog still closes.
                try
                {
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE))
                        BabelLog.verbose("Babel", "use G+ photo picker " + intent2);
                    this.host.composeView.hostFragment.startActivityForResult(intent2, 1);
                }
                catch (ActivityNotFoundException e)
                {
                    BabelLog.error("Babel", "photo picker " + intent2 + " not found");
                }
                break;
            case 2:
                // Only this case checks for a null fragment; when it is null, nothing is launched.
                if (this.host.composeView.hostFragment != null)
                {
                    Intent pickerIntent;
                    // Try the preferred picker first, then fall back to the image picker
                    for (int flag = 1; flag <= 2; flag += 1)
                    {
                        // In mode 4 the first pass uses the media picker and the second uses the
                        // image picker. In any other mode both passes build the image picker
                        // intent.
                        if ((this.host.composeView.host.getAttachmentMode() == 4) && (flag != 2))
                            pickerIntent = Intents.createMediaPickerIntent();
                        else
                            pickerIntent = Intents.createImagePickerIntent();
                        if (BabelLog.isLoggable("Babel", Log.VERBOSE))
                            BabelLog.verbose("Babel", "use any photo picker " + pickerIntent);
                        try
                        {
                            this.host.composeView.hostFragment.startActivityForResult(pickerIntent, 1);
                            // Leaving the loop after the first launch that does not throw means
                            // the second pass runs only when the first picker activity is not
                            // found.
                            break;
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // If both passes fail, nothing is launched and the dialog is still
                            // dismissed.
                            BabelLog.warn("Babel", "couldn't find any photo picker " + pickerIntent);
                        }
                    }
                }
                break;
            case 0:
                Intent intent1 = Intents.createImageCaptureIntent("camera-p.jpg");
                this.host.composeView.hostFragment.startActivityForResult(intent1, 2);
                break;
        }
        dialog.dismiss();
    }
}

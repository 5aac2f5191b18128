/*
 * Map snapshot callback that writes the snapshot bitmap as a JPEG to a URI chosen at construction.
 * It logs instead of throwing when there is no bitmap or the write fails.
 */
package com.google.android.apps.babel.fragments;

import android.graphics.Bitmap;
import android.net.Uri;

import android.util.Log;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.maps.GoogleMap;

import java.io.IOException;
import java.io.OutputStream;

final class SnapshotSaveCallback implements GoogleMap.SnapshotReadyCallback {
    private ConversationFragment fragment;
    private Uri outputUri;

    SnapshotSaveCallback(ConversationFragment conversationFragment, Uri uri) {
        this.fragment = conversationFragment;
        this.outputUri = uri;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        // A null bitmap means no snapshot was taken, so nothing is written.
        if (bitmap == null) {
            BabelLog.error("Babel", "Not able to take snapshot of location map");
            return;
        }
        try {
            OutputStream outputStream =
                    this.fragment.getActivity().getContentResolver().openOutputStream(this.outputUri);
            try {
                // The quality is 70 on a 0-100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                outputStream.flush();
            } finally {
                // The stream is closed in finally, so it is closed even when compress or flush
                // throws.
                outputStream.close();
            }
        } catch (IOException e) {
            // Any IOException from opening, writing or closing ends up here.
            BabelLog.errorWithThrowable("Babel", "IOException saving location image", e);
        }
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debugForced("Babel",
                    "Saved location image to " + this.outputUri.toString());
        }
    }
}

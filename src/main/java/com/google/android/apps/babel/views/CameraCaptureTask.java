/*
 * Finds where a camera capture landed, off the main thread, and reports it back to the
 * ComposeMessageView that started it. doInBackground finds or creates the path. onPostExecute
 * hands the path to onMediaCaptured or shows an error toast, then removes the task from the view's
 * captureTasks. A cancelled task instead deletes any media URI it created.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Gets the location of a captured photo or video in the background.
 */
final class CameraCaptureTask extends AsyncTask {

    private final int attachmentType;
    private ComposeMessageView composeView;
    /**
     * Set in the constructor: only attachmentType 1 counts as an image, and every other type is
     * treated as video for the file name, MIME type and error message.
     */
    private final boolean isImage;
    private final int mediaType;

    @Override
    protected final Object doInBackground(Object... params) {
        return buildMediaPath();
    }

    /**
     * A media URI created by a cancelled task is deleted through the content resolver, so no
     * unused media entry remains.
     */
    @Override
    protected final void onCancelled(Object result) {
        String path = (String) result;
        if (path != null && mediaType != 1) {
            EsApplication.getContext().getContentResolver().delete(Uri.parse(path), null, null);
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        String path = (String) result;
        if (path != null) {
            composeView.onMediaCaptured(path, attachmentType);
        } else {
            Context context = EsApplication.getContext();
            if (isImage) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, context.getString(R.string.camera_photo_error), 1).show();
            } else {
                Toast.makeText(context, context.getString(R.string.camera_video_error), 1).show();
            }

        }
        composeView.captureTasks.remove(this);
    }

    public CameraCaptureTask(ComposeMessageView composeView, int mediaType, int attachmentType) {
        this.composeView = composeView;
        this.mediaType = mediaType;
        this.attachmentType = attachmentType;
        isImage = attachmentType == 1;
    }

    /**
     * For mediaType 1 the fixed file on external storage is returned as a file URI, but only if it
     * already exists. For any other type a new media URI is created with a JPEG or 3GPP2 MIME
     * type. A FileNotFoundException leaves the result null, which onPostExecute turns into an
     * error toast.
     */
    private String buildMediaPath() {
        String filePath = null;
        String fileName = isImage ? "camera-p.jpg" : "camera-p.mp4";
        if (mediaType == 1) {
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            if (file.exists()) {
                filePath = Uri.fromFile(file).toString();
            }
        } else {
            try {
                filePath = ImageUtils.createMediaUri(fileName, isImage ? "image/jpeg" : "video/3gpp2");
            } catch (FileNotFoundException e) {
                // The path stays null
            }
        }
        return filePath;
    }
}

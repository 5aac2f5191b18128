/*
 * Saves a bitmap as a JPEG in the public Downloads directory on a background thread, then shows a
 * toast with the outcome. savePhoto builds a file name from the current time, numbers it on a
 * clash, creates the directory if needed, writes the image at quality 70 and asks the media
 * scanner to index the file. It returns 0 on success, -1 when no name is free or the write fails,
 * and -2 when the directory cannot be created; onPostExecute maps these codes to messages.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class SavePhotoTask extends AsyncTask {
    private String accountName;
    private Bitmap bitmap;
    private File saveDirectory;
    private BabelPhotoViewFragment fragment;

    public SavePhotoTask(
            BabelPhotoViewFragment photoViewFragment, String str, Bitmap bitmap) {
        fragment = photoViewFragment;
        accountName = str;
        this.bitmap = bitmap;
        saveDirectory = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    private Integer savePhoto() {
        String str;
        String str2 = "Babel";
        Date date = new Date(System.currentTimeMillis());
        // The quoted word is literal, so the name is the word download, then the date and the time
        // to the second, then .jpg.
        String str3 = new SimpleDateFormat("'download'_yyyyMMdd_HHmmss").
                format(date) + ".jpg";
        // On a name clash, try "name (1).jpg" up to "name (99).jpg".
        if (!new File(saveDirectory, str3).exists()) {
            str = str3;
        } else {
            // Splitting on the dot gives the base name and jpg, so the counter lands before the
            // extension.
            String[] split = TextUtils.split(str3, "\\.");
            if (split.length == 0) {
                str = null;
            } else {
                // The %d placeholder is filled by String.format with each counter value in turn.
                split[0] = split[0] + " (%d)";
                str3 = TextUtils.join(".", split);
                str = null;
                // If every numbered name is taken, str stays null and savePhoto returns -1.
                for (int i = 1; i <= 99; i++) {
                    String format = String.format(Locale.US, str3, Integer.valueOf(i));
                    if (!new File(saveDirectory, format).exists()) {
                        str = format;
                        break;
                    }
                }
            }
        }
        str3 = "saving " + accountName + " to " + saveDirectory + " file " + str;
        Log.d(str2, str3);
        if (TextUtils.isEmpty(str)) {
            Log.e(str2, "could not create name for " + accountName);
            return -1;
        } else if (saveDirectory.exists() || saveDirectory.mkdir()) {
            File file2 = new File(saveDirectory, str);
            try {
                OutputStream fileOutputStream = new FileOutputStream(file2);
                boolean written =
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                try {
                    fileOutputStream.close();
                    // The stream is closed before the result is checked, and a failed compress
                    // deletes the partial file.
                    if (!written) {
                        Log.e(str2, "error writing photo " + file2);
                        file2.delete();
                        return -1;
                    }
                    // The scan broadcast gets the new file indexed so media apps can find it.
                    Uri uri = Uri.fromFile(file2);
                    Intent intent = new Intent(
                            "android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    fragment.getActivity().sendBroadcast(intent);
                    return 0;
                } catch (IOException e) {
                    Log.e(str2, "exception closing file", e);
                    return -1;
                }
            } catch (FileNotFoundException e2) {
                Log.e(str2, "error writing photo ", e2);
                return -1;
            }
        } else {
            Log.e(str2, "could not create save directory. Is your sd card plugged in?");
            return -2;
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return savePhoto();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // A code other than 0, -1 or -2 leaves the resource id at 0.
        int i = 0;
        Integer num = (Integer) obj;
        if (num.intValue() == 0) {
            i = R.string.toast_save_image_success;
        } else if (num.intValue() == -1) {
            i = R.string.toast_save_image_failure;
        } else if (num.intValue() == -2) {
            i = R.string.toast_save_image_failure_sd_card;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), i, 0).show();
    }
}

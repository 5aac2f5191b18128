package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Photo picker of the attachment menu, standing where the Google+ album picker was: it lets the
 * device's image picker choose a photo and hands its URI back as this activity's result.
 */
public class RevivalPlusAlbumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(Intents.createImagePickerIntent(), 1);
            } catch (ActivityNotFoundException e) {
                BabelLog.error("Babel", "No image picker for the album");
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

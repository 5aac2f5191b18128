/*
 * onCreate shows an empty album with two buttons, and onClick starts the gallery picker for a
 * result, narrowed to videos for the video button. onActivityResult finishes with the picked URI
 * only when the gallery returned one. A cancel leaves the screen open for another try, and leaving
 * it without a pick ends with the platform's default canceled result.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.RevivalI18n;

/**
 * Photo picker of the attachment menu, where the Google+ album picker was. The album service is
 * gone, so the album is shown empty and the photo or video is picked from the device gallery; its
 * URI is handed back as this activity's result.
 */
public class RevivalPlusAlbumActivity extends Activity implements View.OnClickListener {
    private Button photoButton;
    private Button videoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(RevivalI18n.t("plus_album_title"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText(RevivalI18n.t("plus_album_empty") + "\n" + RevivalI18n.t("plus_album_pick_device"));
        root.addView(empty);
        photoButton = new Button(this);
        photoButton.setText(RevivalI18n.t("plus_album_photo"));
        photoButton.setOnClickListener(this);
        root.addView(photoButton);
        videoButton = new Button(this);
        videoButton.setText(RevivalI18n.t("plus_album_video"));
        videoButton.setOnClickListener(this);
        root.addView(videoButton);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        Intent picker = Intents.createImagePickerIntent();
        if (v == videoButton) {
            // The type is overridden only for the video button, so the gallery offers videos; the
            // photo button keeps the intent as built.
            picker.setType("video/*");
        }
        try {
            // onActivityResult does not check this request code, as no other request for a result
            // is started here.
            startActivityForResult(picker, 1);
        } catch (ActivityNotFoundException e) {
            // With no gallery installed the failure is only logged, and the screen stays as it
            // was.
            BabelLog.error("Babel", "No gallery to pick from");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, does not finish, so the user can pick
        // again.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A fresh intent carries only the picked URI, not the gallery's other extras.
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }
}

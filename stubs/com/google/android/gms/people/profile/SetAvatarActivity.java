// Stand-in for Play services' set-avatar screen, the activity that handles
// com.google.android.gms.people.profile.ACTION_SET_AVATAR for the account named in EXTRA_ACCOUNT.
// The user picks a picture on the device (ACTION_GET_CONTENT, image/*); it is uploaded as that
// account to the chat stand-in's photo store, the way the app's Uploader posts an attachment, and
// the screen answers RESULT_OK with the address it is served at in EXTRA_AVATAR_URL. Backing out,
// or a failed upload, answers RESULT_CANCELED.
package com.google.android.gms.people.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.uploader.Uploader;

public class SetAvatarActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "com.google.android.gms.people.profile.EXTRA_ACCOUNT";
    private static final String EXTRA_AVATAR_URL = "com.google.android.gms.people.profile.EXTRA_AVATAR_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        setContentView(new ProgressBar(this));
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
        }
    }

    /** The picture picked is uploaded off the main thread; the screen then answers and closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        final ServerUpdate$ChatMessage$ChatMessageMedia picture = new ServerUpdate$ChatMessage$ChatMessageMedia();
        picture.mediaUrl = data.getData().toString();
        final String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        new Thread() {
            @Override
            public void run() {
                Intent answer = null;
                try {
                    Uploader.upload(account, picture);
                    answer = new Intent().putExtra(EXTRA_AVATAR_URL, picture.mediaUrl);
                } catch (Exception e) {
                    // Answered as cancelled below.
                }
                final Intent result = answer;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            setResult(RESULT_OK, result);
                        }
                        finish();
                    }
                });
            }
        }.start();
    }
}

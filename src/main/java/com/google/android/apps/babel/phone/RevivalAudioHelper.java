/*
 * Plays a looping asset track at volume 0.3 during a call, keeping one shared MediaPlayer in
 * sPlayer. Both methods are static synchronized and so serialize on the class lock. Because that
 * lock is reentrant, startCallMusic can call stopCallMusic from its error path. Repeated starts
 * reuse the existing player.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

public class RevivalAudioHelper {
    private static final String TAG = "RevivalAudioHelper";
    private static MediaPlayer sPlayer;

    public static synchronized void startCallMusic(Context context) {
        if (context == null) {
            return;
        }
        AssetFileDescriptor openFd = null;
        MediaPlayer mediaPlayer = null;
        try {
            // A repeat start only restores the volume and resumes a paused player, so players
            // never stack.
            if (sPlayer != null) {
                sPlayer.setVolume(0.3f, 0.3f);
                if (!sPlayer.isPlaying()) {
                    sPlayer.start();
                }
                return;
            }
            openFd = context.getApplicationContext().getAssets().openFd("justarandomsong.mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            // Closed once the data source is set, and nulled so the error path does not close it
            // again.
            openFd.close();
            openFd = null;
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.3f, 0.3f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Published only after prepare and start succeed, so a failure never leaves a
            // half-built player in sPlayer.
            sPlayer = mediaPlayer;
            Log.i(TAG, "Started justarandomsong.mp3 for video call");
        } catch (Throwable th) {
            Log.e(TAG, "Failed to start call music", th);
            // The local player is released only if it was never published. stopCallMusic then also
            // tears down any existing sPlayer, such as one that failed in the reuse branch.
            if (mediaPlayer != null && sPlayer != mediaPlayer) {
                try {
                    mediaPlayer.release();
                } catch (Throwable th2) {
                }
            }
            if (openFd != null) {
                try {
                    openFd.close();
                } catch (Throwable th3) {
                }
            }
            stopCallMusic();
        }
    }

    public static synchronized void stopCallMusic() {
        if (sPlayer != null) {
            // Each step swallows its own error, so sPlayer is always cleared even when stop or
            // release throws.
            try {
                if (sPlayer.isPlaying()) {
                    sPlayer.stop();
                }
            } catch (Throwable th) {
            }
            try {
                sPlayer.release();
            } catch (Throwable th2) {
            }
            sPlayer = null;
            Log.i(TAG, "Stopped justarandomsong.mp3");
        }
    }
}

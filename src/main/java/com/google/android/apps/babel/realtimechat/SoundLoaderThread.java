/*
 * Plays one sound on its own looper thread. It prepares a MediaPlayer from the request, asks for
 * audio focus when the URI has a path, starts playback, and swaps the new player into the
 * SoundPlayer. It publishes its Looper and AudioManager on the SoundPlayer and calls notify under
 * its own monitor. Looper.loop then keeps the thread alive for the player's callbacks.
 */
package com.google.android.apps.babel.realtimechat;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Log;

final class SoundLoaderThread extends Thread {
    private SoundPlayer mSoundPlayer;
    private SoundPlayRequest mSoundRequest;

    public SoundLoaderThread(SoundPlayer soundplayer, SoundPlayRequest soundplayrequest) {
        super();
        mSoundPlayer = soundplayer;
        mSoundRequest = soundplayrequest;
    }

    @Override
    public final void run() {
        MediaPlayer mediaplayer = null;
        android.media.AudioManager audiomanager;
        Looper.prepare();
        // This is set before loading, so it is present even when loading fails.
        mSoundPlayer.mLooper = Looper.myLooper();
        synchronized (this) {
            audiomanager = (AudioManager)mSoundRequest.context.getSystemService("audio");
            try {
                mediaplayer = new MediaPlayer();
                mediaplayer.setAudioStreamType(mSoundRequest.streamType);
                mediaplayer.setDataSource(mSoundRequest.context, mSoundRequest.uri);
                mediaplayer.setLooping(mSoundRequest.looping);
                mediaplayer.setVolume(mSoundRequest.volume, mSoundRequest.volume);
                mediaplayer.prepare();
                // Focus is requested only for a non-empty encoded path. Looping sounds ask for
                // AUDIOFOCUS_GAIN (1); the others ask for transient may-duck (3).
                if (mSoundRequest.uri != null && mSoundRequest.uri.getEncodedPath() != null
                        && mSoundRequest.uri.getEncodedPath().length() > 0) {
                    if (mSoundRequest.looping)
                        audiomanager.requestAudioFocus(null, mSoundRequest.streamType, 1);
                    else
                        audiomanager.requestAudioFocus(null, mSoundRequest.streamType, 3);
                }
                mediaplayer.setOnCompletionListener(mSoundPlayer);
                mediaplayer.start();
                // The previous player is released only after the new one has started.
                if (mSoundPlayer.mMediaPlayer != null) {
                    mSoundPlayer.mMediaPlayer.release();
                }
                mSoundPlayer.mMediaPlayer = mediaplayer;
            } catch (Exception exception) {
                Log.w(mSoundPlayer.mTag, (new StringBuilder("error loading sound for "))
                        .append(mSoundRequest.uri).toString(), exception);
                // On failure the SoundPlayer keeps its earlier player, and the partly built one is
                // released.
                if (mediaplayer != null) {
                    mediaplayer.release();
                }
            }
            mSoundPlayer.mAudioManager = audiomanager;
            // This is reached after success or a caught failure, so a thread waiting on this
            // object wakes either way.
            notify();
        }
        // This blocks until the looper quits.
        Looper.loop();
    }
}

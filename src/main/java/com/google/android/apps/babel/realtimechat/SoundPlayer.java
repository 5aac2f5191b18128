package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Plays one notification sound at a time on a {@link SoundLoaderThread}, which hands back the
 * player, its looper and the audio manager; stop() or the end of the sound releases them.
 */
final class SoundPlayer implements MediaPlayer.OnCompletionListener {
    volatile Looper mLooper;
    MediaPlayer mMediaPlayer;
    AudioManager mAudioManager;
    final String mTag;

    SoundPlayer(String tag) {
        mTag = tag;
    }

    /**
     * Plays the sound once on the notification stream, replacing a sound still playing.
     */
    final synchronized void play(Context context, Uri uri) {
        stop();
        SoundPlayRequest request = new SoundPlayRequest();
        request.context = context;
        request.uri = uri;
        request.looping = false;
        request.priority = SystemClock.uptimeMillis();
        request.streamType = AudioManager.STREAM_NOTIFICATION;
        request.volume = 1.0f;
        SoundLoaderThread thread = new SoundLoaderThread(this, request);
        synchronized (thread) {
            thread.start();
            try {
                thread.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    final synchronized void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
        }
        if (mLooper != null) {
            mLooper.quit();
            mLooper = null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        stop();
    }
}

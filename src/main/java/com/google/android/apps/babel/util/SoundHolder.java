package com.google.android.apps.babel.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Owns the player of one sound at a time. play() starts a SoundPlayerThread, which hands the
 * player, its looper and the audio manager back here; stop() or the end of a one-shot sound
 * releases them.
 */
public final class SoundHolder implements MediaPlayer.OnCompletionListener {
    volatile Looper mLooper;
    MediaPlayer mMediaPlayer;
    AudioManager mAudioManager;
    String mTag;
    private final String mBaseTag;
    private SoundPlayerThread mThread;

    public SoundHolder(String tag) {
        this.mBaseTag = tag;
        this.mTag = tag;
    }

    public final void setPrefix(String prefix) {
        this.mTag = prefix + mBaseTag;
    }

    /** Plays the sound, replacing any sound still playing. */
    public final synchronized void play(Uri uri, boolean looping, int streamType, float volume) {
        stop();
        SoundRequest request = new SoundRequest();
        request.timestamp = SystemClock.uptimeMillis();
        request.uri = uri;
        request.looping = looping;
        request.streamType = streamType;
        request.volume = volume;
        mThread = new SoundPlayerThread(this, request);
        synchronized (mThread) {
            mThread.start();
            try {
                mThread.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public final synchronized void stop() {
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
        mThread = null;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        stop();
    }
}

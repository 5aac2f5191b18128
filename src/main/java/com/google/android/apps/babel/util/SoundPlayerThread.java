/*
 * Thread that prepares its own Looper, creates and starts a MediaPlayer for a SoundRequest,
 * requests audio focus and hands the player, looper and AudioManager to a shared SoundHolder. The
 * synchronized block ends with notify, so a caller waiting on this thread wakes once setup has
 * finished, whether it succeeded or failed. The thread then runs its looper, which keeps it alive
 * until that looper is quit.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.android.apps.babel.phone.EsApplication;

final class SoundPlayerThread extends Thread {
    private SoundHolder mHolder;
    private SoundRequest mRequest;

    public SoundPlayerThread(SoundHolder holder, SoundRequest request) {
        super();
        this.mHolder = holder;
        this.mRequest = request;
    }

    @Override
    public final void run() {
        Looper.prepare();
        // The looper is published to the holder before any playback setup happens.
        mHolder.mLooper = Looper.myLooper();
        synchronized (this) {
            AudioManager audioManager = (AudioManager) EsApplication.getContext().
                    getSystemService(Context.AUDIO_SERVICE);
            MediaPlayer player = null;
            try {
                player = new MediaPlayer();
                player.setAudioStreamType(mRequest.streamType);
                player.setDataSource(EsApplication.getContext(), mRequest.uri);
                player.setLooping(mRequest.looping);
                player.setVolume(mRequest.volume, mRequest.volume);
                player.prepare();

                // Focus is requested only when the URI has a non-empty encoded path. Looping
                // sounds ask for lasting gain, one-shot sounds for transient gain that lets others
                // duck.
                if (mRequest.uri != null && mRequest.uri.getEncodedPath() != null &&
                        mRequest.uri.getEncodedPath().length() > 0) {
                    if (mRequest.looping) {
                        audioManager.requestAudioFocus(null, mRequest.streamType,
                                AudioManager.AUDIOFOCUS_GAIN);
                    } else {
                        audioManager.requestAudioFocus(null, mRequest.streamType,
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                    }
                }
                player.setOnCompletionListener(mHolder);
                player.start();

                // The holder's previous player is released only after the new one has started. If
                // setup fails, the old player is kept.
                if (mHolder.mMediaPlayer != null) {
                    mHolder.mMediaPlayer.release();
                }
                mHolder.mMediaPlayer = player;
            } catch (Exception ex) {
                BabelLog.warnWithThrowable(mHolder.mTag, "error loading sound for " +
                        mRequest.uri, ex);
                // A failed player is released unless the holder already owns it.
                if (player != null && player != mHolder.mMediaPlayer) {
                    player.release();
                }
            }
            mHolder.mAudioManager = audioManager;
            notify();
        }
        // Blocks in the message loop until the looper is quit.
        Looper.loop();
    }
}

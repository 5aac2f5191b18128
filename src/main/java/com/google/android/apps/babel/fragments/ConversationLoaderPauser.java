/*
 * Stops the conversation fragment's loader with id 2 while view transitions run, and restarts it
 * once the last running transition ends. Starts and ends are counted, so overlapping transitions
 * keep loading stopped. isBlocking reports the same state.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.content.Loader;

import com.google.android.apps.babel.views.StateCallback;

final class ConversationLoaderPauser implements StateCallback {
    private int blockCount;
    private boolean blocking;
    private ConversationFragment fragment;

    ConversationLoaderPauser(ConversationFragment conversationFragment) {
        this(conversationFragment, (byte) 0);
    }

    private ConversationLoaderPauser(ConversationFragment conversationFragment, byte b) {
        this.fragment = conversationFragment;
        this.blocking = false;
        this.blockCount = 0;
    }

    @Override
    public final void onTransitionStart() {
        this.blocking = true;
        this.blockCount++;
        // Without an attached activity the loader is left alone, but the flag and the count still
        // change.
        if (this.fragment.getActivity() != null) {
            Loader loader = this.fragment.getLoaderManager().getLoader(2);
            if (loader != null) {
                loader.stopLoading();
            }
        }
    }

    @Override
    public final void onTransitionEnd() {
        // Two starts and then one end leave the count at 1 and the loader stopped; the second end
        // drops the count to 0 and restarts loading.
        this.blockCount--;
        if (this.blockCount <= 0) {
            this.blocking = false;
            if (this.fragment.getActivity() != null) {
                Loader loader = this.fragment.getLoaderManager().getLoader(2);
                if (loader != null) {
                    loader.startLoading();
                }
            }
        }
    }

    @Override
    public final boolean isBlocking() {
        return this.blocking;
    }
}

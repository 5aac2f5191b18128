/*
 * Copies each circle's id and name out of a CircleBuffer into a fresh map and publishes the map on
 * the participants fragment. It then asks the fragment's field watcher to check whether everything
 * it waits for has arrived.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.service.CircleListener;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;

import java.util.Map;

/**
 * Keeps the names of my circles, by circle id, for the participants screen.
 */
final class CirclesReadyCallback implements CircleListener {
    private final ConversationParticipantsFragment fragment;

    CirclesReadyCallback(ConversationParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCirclesLoaded(CircleBuffer circleBuffer) {
        try {
            Map<String, String> circleNames = new com.google.api.client.util.m<String, String>();
            // Walks from the end, so when two entries share an id, the one nearest the front of
            // the buffer wins.
            for (int i = circleBuffer.getCount() - 1; i >= 0; i--) {
                Circle circle = circleBuffer.get(i);
                circleNames.put(circle.getCircleId(), circle.getCircleName());
            }
            // The map is replaced as a whole, never merged, so circles missing from this buffer
            // disappear.
            this.fragment.mMyCircles = circleNames;
            if (this.fragment.fieldChangeWatcher != null) {
                this.fragment.fieldChangeWatcher.notifyIfComplete();
            }
        } finally {
            // The buffer is closed even if reading it throws, so no circle may be used after this
            // callback.
            circleBuffer.close();
        }
    }
}

/*
 * Single-method callback through which a CircleBuffer is handed to its implementer.
 */
package com.google.android.apps.babel.service;

import com.google.android.gms.people.model.CircleBuffer;

public interface CircleListener {
    void onCirclesLoaded(CircleBuffer buffer);
}

/*
 * Binder that holds a RecordingService reference for clients that bind to the service.
 */
package com.google.android.apps.babel.phone;

import android.os.Binder;

public final class RecordingBinder extends Binder {
    final DebugActivity.RecordingService service;

    public RecordingBinder(DebugActivity.RecordingService service) {
        this.service = service;
    }
}

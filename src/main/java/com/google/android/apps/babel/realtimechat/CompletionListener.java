/*
 * Callback with a single no-argument method, onFinished, to implement.
 */
package com.google.android.apps.babel.realtimechat;

public interface CompletionListener {
    void onFinished();
}

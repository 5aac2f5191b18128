/*
 * Listener interface that reports new frame and output widths and heights together.
 */
package com.google.android.videochat;

public interface SelfRendererGB$SelfParametersChangedCallback {
    void onSelfParametersChanged(int frameWidth, int frameHeight, int outputWidth, int outputHeight);
}

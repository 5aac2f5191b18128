/*
 * Callbacks a ComposeMessageView uses to reach its host: reading and setting the attachment mode,
 * checking whether sending is enabled, sending text, handling long-press send and selected URLs,
 * and showing a location marker.
 */
package com.google.android.apps.babel.views;

import android.widget.EditText;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

public interface ComposeMessageHost {
    void attachEditText(EditText editText);

    int getAttachmentMode();

    boolean isSendEnabled();

    void onLongPressSend();

    void onUrlSelected(String url);

    void sendMessage(String text, long time, String extra, int type);

    void setAttachmentMode(int mode);

    void showLocationMarker(MarkerOptions markerOptions, CameraPosition cameraPosition);
}

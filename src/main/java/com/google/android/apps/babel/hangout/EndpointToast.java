/*
 * Supplies the endpoint toast's message string resource to the shared base class, and keeps the
 * toast view passed to the constructor in its own field as well.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.R;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * A Toast implementation for an Endpoint.
 */
final class EndpointToast extends EndpointToastBase {
    private ToastView view;

    EndpointToast(ToastView view, Endpoint endpoint) {
        super(view, endpoint);
        this.view = view;
    }

    @Override
    protected final int getMessageResource() {
        return R.string.group_chat_endpoint_toast;
    }
}

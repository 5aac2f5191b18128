/*
 * A toast tied to one endpoint; it keeps the base toast behaviour and supplies the endpoint
 * network-error string as its message resource.
 */
package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.R;
import com.google.android.videochat.endpoint.Endpoint;

final class EndpointToastView extends EndpointToastBase {
    private ToastView toastView;

    EndpointToastView(ToastView toastView, Endpoint endpoint) {
        super(toastView, endpoint);
        this.toastView = toastView;
    }

    @Override
    protected final int getMessageResource() {
        return R.string.hangout_network_error_endpoint;
    }
}

package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.AvatarRequest;

final class ReleaseRunnable implements Runnable {
    private AvatarRequest decoder;
    private Releasable resource;

    /* pp */ ReleaseRunnable(AvatarRequest decoder, Releasable resource) {
        this.decoder = decoder;
        this.resource = resource;
    }

    @Override
    public void run() {
        // Deliver the resource and also release our own reference.
        decoder.deliver(resource);
        // Released only after deliver, so the resource stays valid during delivery. Receivers that
        // keep it must acquire their own reference.
        resource.release();
    }

}

/*
 * A RemoteRenderer that passes its manager and callback through, with 5 as the fixed third
 * argument.
 */
package com.google.android.videochat;

public class FakeRemoteRenderer extends RemoteRenderer{
    FakeRemoteRenderer(RendererManager manager,
            RendererThreadCallback callback) {
        super(manager, callback, 5);
    }
}

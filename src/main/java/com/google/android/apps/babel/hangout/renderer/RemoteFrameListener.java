package com.google.android.apps.babel.hangout.renderer;

import com.google.android.videochat.Renderer;

/**
 * The remote renderer's callbacks for one tile: GL work goes to the GL thread, and a new output
 * texture makes the main video redraw if it shows this tile.
 */
final class RemoteFrameListener implements Renderer.RendererThreadCallback {
    private final ParticipantRenderer tile;

    RemoteFrameListener(ParticipantRenderer tile) {
        this.tile = tile;
    }

    @Override
    public final void queueEventForGLThread(Runnable r) {
        tile.host.view.queueEvent(r);
    }

    @Override
    public final void onOutputTextureNameChanged(int textureName) {
        if (tile.tray.trayListener != null) {
            tile.tray.trayListener.onTileChanged(tile);
        }
    }
}

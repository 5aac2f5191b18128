/*
 * Runnable that stops the SoundPlayer it was given when run.
 */
package com.google.android.apps.babel.realtimechat;

final class StopServiceTask implements Runnable
{
    private SoundPlayer player;

    StopServiceTask(SoundPlayer player)
    {
        this.player = player;
    }

    @Override
    public final void run()
    {
        this.player.stop();
    }
}

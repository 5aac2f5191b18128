/*
 * Dispatches host messages by what: 3 reports a result, 4 runs a c callback only while ng and cB()
 * hold and it is still in mZ, 2 runs only if cB() holds, and 1 always runs.
 */
package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.youtube.player.YouTubeInitializationResult;

final class aq extends Handler {
    private s Rr;

    aq(s host) {
        Rr = host;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 3) {
            Rr.a((YouTubeInitializationResult) msg.obj);
        } else if (msg.what == 4) {
            synchronized (Rr.mZ) {
                if (Rr.ng
                        && Rr.cB()
                        && Rr.mZ.contains(msg.obj)) {
                    ((c) msg.obj).bp();
                }
            }
        } else if (msg.what != 2 || Rr.cB()) {
            // Other what values, such as 5, pass the outer test but are ignored here.
            if (msg.what == 2 || msg.what == 1) {
                ((an) msg.obj).bp();
            }
        }
    }
}

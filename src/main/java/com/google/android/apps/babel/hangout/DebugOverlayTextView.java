/*
 * Text view that becomes visible only when the hangout_overlay log tag is loggable, and in that
 * case posts an OverlayRefreshTask to a handler on the constructing thread. Otherwise the
 * constructor posts nothing and leaves the visibility from the layout.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.videochat.util.VcLog;

public class DebugOverlayTextView extends TextView {
    final Handler mHandler = new Handler();
    final Runnable refreshRunnable = new OverlayRefreshTask(this);
    final HangoutManager stateHolder = HangoutManager.getInstance();

    public DebugOverlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (VcLog.isTagLoggable("hangout_overlay")) {
            setVisibility(View.VISIBLE);
            this.mHandler.post(this.refreshRunnable);
        }
    }
}

/*
 * Default factory used when no locally linked one is present; it builds the h client from the
 * context's package name and ac.h(context), and the t object via w.a.
 */
package com.google.android.youtube.player.internal;

import android.app.Activity;
import android.content.Context;

public final class az extends ba {
    @Override
    public final t a(Activity activity, z delegate)
            throws w.a {
        return w.a(activity, delegate.m());
    }

    @Override
    public final z a(Context context, String developerKey,
            c listener, d initializeListener) {
        return new h(
                context, developerKey, context.getPackageName(), ac.h(context),
                listener, initializeListener);
    }
}

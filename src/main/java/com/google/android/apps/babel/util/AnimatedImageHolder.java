/*
 * Pairs an ImageView with an AnimationDrawable, starts with no drawable and a cleared running
 * flag, and keeps a reference to its AbstractImageStrip host.
 */
package com.google.android.apps.babel.util;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

final class AnimatedImageHolder {
    AnimationDrawable animationDrawable;
    private AbstractImageStrip host;
    boolean running;
    ImageView imageView;

    public AnimatedImageHolder(AbstractImageStrip abstractimagestrip, ImageView imageview) {
        host = abstractimagestrip;
        running = false;
        imageView = imageview;
    }
}

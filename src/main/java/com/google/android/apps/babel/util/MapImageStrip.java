/*
 * Image strip for one map location. Its default aspect ratio is square, it shows no overlay, and
 * every image opens the stored coordinates and label through MapClickListener.
 */
package com.google.android.apps.babel.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.views.AnimationFrameLoader;

public final class MapImageStrip extends AbstractImageStrip {
    /**
     * Package-private so that MapClickListener can read the label and coordinates when a click
     * happens.
     */
    final String mLabel;
    final double mLatitude;
    final double mLongitude;

    public MapImageStrip(BabelAccount account, ViewGroup container, ConversationFragment fragment,
            AnimationFrameLoader placeholderFactory, String label, double latitude, double
            longitude) {
        super(account, container, fragment, placeholderFactory);

        this.mLabel = label;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    /**
     * Square 400x400 aspect ratio when bind gets no size.
     */
    @Override
    public final int getWidth() {
        // Used only when bind receives a non-positive width, and the same for the height below.
        return 400;
    }

    @Override
    public final int getHeight() {
        return 400;
    }

    @Override
    protected final boolean showsOverlay() {
        return false;
    }

    @Override
    public final View.OnClickListener createClickListener(int index, String content) {
        // Index and content are ignored, so every image in this strip opens the same location.
        return new MapClickListener(this);
    }
}

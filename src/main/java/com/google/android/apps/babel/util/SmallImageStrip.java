/*
 * Image strip that never loads an image. Its bindImage hides the image view and shows a clickable
 * overlay instead, so its binds create no placeholder, send no MediaLoader request and get no load
 * callback. The 176:128 defaults are therefore never applied to an image by these binds.
 */
package com.google.android.apps.babel.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.views.AnimationFrameLoader;

public final class SmallImageStrip extends AbstractImageStrip {
    public SmallImageStrip(BabelAccount account, ViewGroup container, ConversationFragment
            fragment, AnimationFrameLoader placeholderFactory) {
        super(account, container, fragment, placeholderFactory);
    }

    @Override
    public final int getWidth() {
        return 176;
    }

    @Override
    public final int getHeight() {
        return 128;
    }

    @Override
    public final View.OnClickListener createClickListener(int index, String content) {
        // The listener receives the strip and the image index; content is not passed on.
        return new SmallImageClickListener(this, index);
    }

    @Override
    public final void bindImage(View view, String url, int width, int height, boolean immediate,
            String content, int index) {
        // Replaces the base loading path entirely: url, width, height and immediate go unused and
        // transformUrl is never called.
        ImageView imageView = (ImageView) view
                .findViewById(R.id.media_strip_image);
        imageView.setVisibility(View.GONE);

        ImageView overlay = (ImageView) view.findViewById(R.id.overlay_wrapper);
        overlay.setVisibility(View.VISIBLE);
        // The click goes on the overlay because the image view is GONE and cannot receive taps.
        overlay.setOnClickListener(createClickListener(index, content));
    }
}

package com.google.android.apps.babel.hangout;

import com.google.android.videochat.util.Preconditions;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.google.android.apps.babel.R;

/**
 * Retrieves images for the Html formatter.
 */
final class FragmentImageGetter implements Html.ImageGetter {
    private final int mSize;
    private MinorConsentDialogFragment fragment;

    FragmentImageGetter(MinorConsentDialogFragment frag, int size) {
        this.fragment = frag;
        this.mSize = size;
    }

    /**
     * Only the two named icons are expected. Any other source goes to Preconditions.checkEquals against
     * ic_exit_red, and the exit icon is used if that returns.
     */
    @Override
    public final Drawable getDrawable(String source) {
        Drawable d;
        if (source.equals("ic_ignore_gray")) {
            d = this.fragment.getResources().getDrawable(R.drawable.ic_ignore_gray);
        } else {
            Preconditions.checkEquals(source, "ic_exit_red");
            d = this.fragment.getResources().getDrawable(R.drawable.ic_exit_red);
        }
        // Html draws an image using the drawable's bounds. Without setBounds they stay empty and
        // nothing is drawn, so each icon is set to a square of mSize.
        d.setBounds(0, 0, this.mSize, this.mSize);
        return d;
    }
}

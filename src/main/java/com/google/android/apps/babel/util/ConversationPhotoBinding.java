/*
 * Binds a photo to an image strip cell and works out the content URL used when it is clicked. bind
 * records the photo and gaia ids, then computes the URL at once or, for a pending bind, leaves it
 * to flushPending, which runs after the superclass flush.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.views.AnimationFrameLoader;

public final class ConversationPhotoBinding extends AbstractImageStrip {
    String mContentUrl;
    private String mGaiaId;
    private String mPhotoId;

    public ConversationPhotoBinding(BabelAccount babelAccount, ViewGroup viewGroup, ConversationFragment conversationFragment, AnimationFrameLoader animationFrameLoader) {
        super(babelAccount, viewGroup, conversationFragment, animationFrameLoader);
    }

    @Override
    public final int getWidth() {
        // Width and height are fixed at 240 by 320 whatever photo is bound.
        return 240;
    }

    @Override
    public final int getHeight() {
        return 320;
    }

    public final void bind(String url, int position, boolean pending, int width, int height, String photoId, String gaiaId) {
        this.mGaiaId = gaiaId;
        this.mPhotoId = photoId;
        if (!pending) {
            updateContentUrl();
        }
        super.bind(url, position, pending, width, height, "image/*");
    }

    @Override
    public final void flushPending() {
        super.flushPending();
        updateContentUrl();
    }

    final void updateContentUrl() {
        // The URL is built only once both ids are known and no URL is set yet, so a value from
        // setContentUrl or an earlier call is kept.
        if (this.mGaiaId != null && this.mPhotoId != null && TextUtils.isEmpty(this.mContentUrl)) {
            this.mContentUrl = ContentHelper.getPhotoContentUrl(this.mAccount, this.mGaiaId, this.mPhotoId);
        }
    }

    @Override
    public final View.OnClickListener createClickListener(int i, String str) {
        // Position and string are ignored; the listener gets this whole binding.
        return new PhotoClickListener(this);
    }

    public final void setContentUrl(String str) {
        this.mContentUrl = str;
    }
}

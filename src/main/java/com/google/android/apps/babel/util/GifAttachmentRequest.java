package com.google.android.apps.babel.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.views.AnimationFrameLoader;
import com.google.android.apps.babel.views.ParticipantAvatarListener;

/**
 * Strip of attachment images of one message. A click hands the image and its URL to the
 * message's listener, once the strip has loaded.
 */
public final class GifAttachmentRequest extends AbstractImageStrip {
    final ParticipantAvatarListener view;
    private final long mRowId;

    public GifAttachmentRequest(BabelAccount account, ViewGroup container,
            ConversationFragment fragment, AnimationFrameLoader placeholderFactory,
            ParticipantAvatarListener listener, long rowId) {
        super(account, container, fragment, placeholderFactory);
        this.view = listener;
        this.mRowId = rowId;
    }

    @Override
    public final int getWidth() {
        return 240;
    }

    @Override
    public final int getHeight() {
        return 320;
    }

    @Override
    public final View.OnClickListener createClickListener(int index, String content) {
        return new ImageClickListener(this, index);
    }
}

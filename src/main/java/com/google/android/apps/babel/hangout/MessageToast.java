/*
 * Toast binding that shows a plain text message with no avatar. The avatar view is hidden, and the
 * message supplied at construction becomes the toast text.
 */
package com.google.android.apps.babel.hangout;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.views.AvatarView;

/**
 * Implements functionality to show a message.
 */
final class MessageToast extends AvatarBinder {
    private ToastView toastView;
    private final String message;

    MessageToast(ToastView toastView, String message) {
        super(toastView);
        this.toastView = toastView;
        this.message = message;
    }

    @Override
    final void bindViews(AvatarView avatarView, TextView toastView) {
        avatarView.setVisibility(View.GONE);
        toastView.setText(this.message);
    }
}

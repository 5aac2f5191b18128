/*
 * Builds a horizontal bar in code, made of a message and a button, and starts it gone. show sets
 * the text and binds the button to the callback through ToastActionListener. When the bar was
 * hidden, show also fades it in from transparent. hide drops it at once. The hidden flag is what
 * decides whether show runs the fade.
 */
package com.google.android.apps.babel.listui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * Bar at the bottom of the conversation list with a message and an undo action. show fades it in
 * with the message; the action runs the callback and hides the bar.
 */
public class ActionableToastBar extends LinearLayout {
    private final TextView messageView;
    private final Button actionButton;
    /**
     * Starts true to match the GONE visibility set in the constructor, so the first show always
     * fades in.
     */
    private boolean hidden = true;

    public ActionableToastBar(Context context) {
        this(context, null);
    }

    public ActionableToastBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        messageView = new TextView(context);
        actionButton = new Button(context);
        actionButton.setText(R.string.archive_undo);
        // Width 0 with weight 1 gives the message whatever width the wrap-content button leaves,
        // so the button keeps its full size.
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    public final void show(ToastActionCallback callback, CharSequence message) {
        messageView.setText(message);
        actionButton.setOnClickListener(new ToastActionListener(this, callback));
        // A show while the bar is already up only swaps the text and the callback; the fade runs
        // only on the change from hidden to shown, so the bar does not flash on repeated calls.
        if (hidden) {
            hidden = false;
            setAlpha(0.0f);
            Animator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
            fadeIn.addListener(new ToastAnimatorListener(this));
            fadeIn.start();
        }
    }

    /**
     * There is no fade out: the bar goes at once, and the next show fades in again from alpha 0.
     */
    public final void hide() {
        hidden = true;
        setVisibility(View.GONE);
    }
}

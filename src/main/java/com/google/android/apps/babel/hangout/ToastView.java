package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.DefaultRingtone;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.videochat.util.Preconditions;

import java.util.LinkedList;

/**
 * A view that shows an animated toast for a hangout call event.
 */
public class ToastView extends FrameLayout implements CallStateListener2 {

    /** Call management API */
    private final HangoutManager callManager = HangoutManager.getInstance();

    /** Event listener */
    private final ToastCallListener callListener = new ToastCallListener(this);

    /** Callback for the toast handler */
    private final Handler mHandler = new Handler();

    /** The toast call views */
    private final AvatarView mAvatarView;
    private final TextView messageText;

    /** The hangout and call state */
    HangoutRenderer session;

    /** Queue of toasts to display */
    final LinkedList<AvatarBinder> toastQueue = new LinkedList<AvatarBinder>();

    /** Runs to remove the toast */
    private final Runnable hideTask;

    /** The animations to show and hide the toast */
    private final Animation inAnimation;
    final Animation outAnimation;

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View outer = LayoutInflater.from(context).inflate(R.layout.toast_view, this, true);
        mAvatarView = (AvatarView) outer.findViewById(R.id.toast_avatar);
        messageText = (TextView) outer.findViewById(R.id.message);

        hideTask = new ToastRunnable(this);

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in);
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out);
        outAnimation.setAnimationListener(new ToastAnimationListener(this));
    }

    /**
     * Queues a toast and shows it right away when the queue was empty.
     */
    final void enqueueToast(AvatarBinder binder) {
        // The head of the queue is the toast on screen and stays queued while shown, so a size of
        // 1 after adding means none was showing.
        toastQueue.add(binder);
        if (toastQueue.size() == 1) {
            showNextToast();
        }
    }

    final void hideToast() {
        startAnimation(outAnimation);
        setVisibility(GONE);
    }

    /**
     * Updates and tracks the current hangout and call.
     */
    @Override
    public final void onSessionChanged(HangoutRenderer session) {
        // Registered on each session change and removed in onActivityStop.
        callManager.addListener(callListener);
        setVisibility(GONE);
        this.session = session;
    }

    /**
     * Called when the hosting activity is stopped.
     */
    @Override
    public final void onActivityStop() {
        callManager.removeListener(callListener);
    }

    @Override
    public final void onCallStateChanged(int callState) {
        // Leaving state 2 hides the view and drops every queued toast except the head. Empty or
        // one-item queues are left as they are.
        if (callState != 2) {
            setVisibility(GONE);
            if (toastQueue.size() > 1) {
                AvatarBinder caller = toastQueue.removeFirst();
                toastQueue.clear();
                toastQueue.add(caller);
            }
        }
    }

    final void showNextToast() {
        AvatarBinder binder = toastQueue.peek();
        // Requires a non-empty queue.
        Preconditions.checkNotNull(binder);
        mAvatarView.setVisibility(VISIBLE);
        binder.bindViews(mAvatarView, messageText);
        // Repost the task to hide the message.
        mHandler.removeCallbacks(hideTask);
        // Removing the pending hide first means only one is queued, so each new toast gets the
        // full 3000 ms.
        mHandler.postDelayed(hideTask, 3000);
        setVisibility(VISIBLE);
        // Requires onSessionChanged to have run first; before that session is null.
        DefaultRingtone.announceForAccessibility(this, session.fragment.accessibilityManager, messageText.getText());
        startAnimation(inAnimation);
    }
}

/*
 * Puts a message list item view on a hardware layer (type 2) while an animation runs and returns
 * it to no layer (type 0) when the animation ends or is cancelled. Repeats leave the layer type
 * unchanged.
 */
package com.google.android.apps.babel.views;

import unnamed.AnimatorHolder;
import unnamed.AnimatorListenerCallbacks;

/**
 * Animator listener that toggles hardware layer type on and off.
 */
final class LayerTypeAnimationListener
        implements AnimatorListenerCallbacks
{
    private MessageListItemWrapperView messageView;

    LayerTypeAnimationListener(MessageListItemWrapperView view)
    {
        this.messageView = view;
    }

    public final void onAnimationStart(AnimatorHolder animator)
    {
        this.messageView.setLayerType(2, null);
    }

    public final void onAnimationEnd(AnimatorHolder animator)
    {
        this.messageView.setLayerType(0, null);
    }

    public final void onAnimationCancel(AnimatorHolder animator)
    {
        // Without this reset, a cancelled animation would leave the view on its hardware layer.
        this.messageView.setLayerType(0, null);
    }

    public final void onAnimationRepeat(AnimatorHolder animator)
    {
    }
}

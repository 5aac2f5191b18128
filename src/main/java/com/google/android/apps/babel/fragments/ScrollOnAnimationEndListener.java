/*
 * Runs a deferred scroll step when an animation ends. Only onAnimationEnd acts: if scrollOnEnd was
 * set and the fragment has an animationEndCallback, the callback runs first and then
 * ConversationFragment.afterScrollAnimation. Start and repeat events are ignored.
 */
package com.google.android.apps.babel.fragments;

import android.view.animation.Animation;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class ScrollOnAnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    private ConversationFragment fragment;
    private boolean scrollOnEnd;

    ScrollOnAnimationEndListener(ConversationFragment conversationfragment, boolean flag)
    {
        super();
        fragment = conversationfragment;
        scrollOnEnd = flag;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        if(scrollOnEnd && fragment.animationEndCallback != null)
        {
            fragment.animationEndCallback.run();
            ConversationFragment.afterScrollAnimation(fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}

/*
 * After each global layout pass, scrolls the conversation to the bottom while scrollOnLayout is
 * set. With the flag cleared, layout leaves the scroll position unchanged.
 */
package com.google.android.apps.babel.fragments;

import android.view.ViewTreeObserver;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            ConversationFragment

final class GlobalLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    private ConversationFragment fragment;

    GlobalLayoutListener(ConversationFragment conversationfragment)
    {
        fragment = conversationfragment;
    }

    @Override
    public final void onGlobalLayout()
    {
        if(fragment.scrollOnLayout)
            fragment.scrollToBottom();
    }
}

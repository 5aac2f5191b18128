/*
 * Image strip whose entries have a constant width of 240 and height of 320. isSizeFixed reports
 * that these sizes do not vary.
 */
package com.google.android.apps.babel.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.views.AnimationFrameLoader;

public final class ConversationImageBinder extends AbstractImageStrip
{
    public ConversationImageBinder(final BabelAccount babelAccount, final ViewGroup viewGroup, final ConversationFragment conversationFragment, final AnimationFrameLoader animationFrameLoader) {
        super(babelAccount, viewGroup, conversationFragment, animationFrameLoader);
    }
    
    @Override
    public final View.OnClickListener createClickListener(final int n, final String s) {
        // A new VideoSmSAttachmentClickListener is built for each call from the int and string
        // passed to createClickListener.
        return new VideoSmSAttachmentClickListener(this, n, s);
    }
    
    @Override
    public final int getHeight() {
        return 320;
    }
    
    @Override
    public final int getWidth() {
        return 240;
    }
    
    @Override
    protected final boolean isSizeFixed() {
        return true;
    }
}

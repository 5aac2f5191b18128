/*
 * Forwards a click on an ImageView to the owner's view, together with the URL at this listener's
 * position. Clicks are ignored until the owner's mLoaded flag is true.
 */
package com.google.android.apps.babel.util;

import android.view.View;
import android.widget.ImageView;

final class ImageClickListener implements View.OnClickListener
{
    private GifAttachmentRequest owner;
    private int position;
    
    ImageClickListener(final GifAttachmentRequest owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.owner.mLoaded) {
            this.owner.view.onImageClicked((ImageView)view, this.owner.getUrl(this.position));
        }
    }
}

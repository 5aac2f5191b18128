/*
 * When a video attachment is clicked, this opens it by starting a single-item view intent from the
 * binder's fragment. The intent uses the binder's URL at urlIndex and the given content type. The
 * URL and type are logged first at debug level.
 */
package com.google.android.apps.babel.util;

import android.util.Log;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

final class VideoSmSAttachmentClickListener implements android.view.View.OnClickListener {
    private String contentType;
    private ConversationImageBinder attachmentHost;
    private int urlIndex;

    VideoSmSAttachmentClickListener(ConversationImageBinder conversationimagebinder, int i, String s) {
        attachmentHost = conversationimagebinder;
        urlIndex = i;
        contentType = s;
    }

    @Override
    public final void onClick(View view) {
        // The message is built only when debug logging is on.
        if (BabelLog.isLoggable("Babel", Log.DEBUG))
            BabelLog.debug("Babel", (new StringBuilder("VideoSmSAttachmentHandler urlString: ")).append(attachmentHost.getUrl(urlIndex)).append(" contentType: ").append(contentType).toString());
        // The URL is read at click time, not when the listener is made.
        attachmentHost.mFragment.startActivity(Intents.createViewSingleItemIntent(attachmentHost.getUrl(urlIndex), contentType));
    }
}

/*
 * Image strip for links in a message text. isImageUrl tests whether a URL looks like an image, the
 * strip uses a fixed 240 by 320 size, and a click opens the image's link in whatever app handles a
 * view intent.
 */
package com.google.android.apps.babel.util;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.views.AnimationFrameLoader;

import java.util.Locale;

/**
 * Shows the images that links in a message's text point to. A click opens the link.
 */
public final class ImageLinkRenderer extends AbstractImageStrip {

    public ImageLinkRenderer(BabelAccount account, ViewGroup container,
            ConversationFragment fragment, AnimationFrameLoader placeholderFactory) {
        super(account, container, fragment, placeholderFactory);
    }

    /** An http(s) link whose path ends in an image file extension. */
    public static boolean isImageUrl(String url) {
        if (url == null) {
            return false;
        }
        // A path such as /a/Photo.JPG followed by a query passes: the query is not part of the
        // path, and lowercasing lets .JPG match .jpg.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        // A null path (for example from an opaque URI), a missing scheme or any scheme besides
        // http or https rejects the link.
        if (path == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        path = path.toLowerCase(Locale.US);
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                || path.endsWith(".gif") || path.endsWith(".webp");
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
    public final View.OnClickListener createClickListener(final int index, String content) {
        // The index is captured as final, so each listener looks up the URL of its own slot at
        // click time.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.startActivity(Intents.createViewUriIntent(getUrl(index)));
            }
        };
    }
}

/*
 * Loads the avatar of one participant in a fixed participants gallery. It hands the ImageLoader
 * base the participant's gaia id, the target ImageView and the listener, and keeps the
 * ParticipantId so the gallery can match results back to the participant.
 */
package com.google.android.apps.babel.views;

import android.util.Log;
import android.widget.ImageView;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageLoaderListener;
import com.google.android.apps.babel.content.ImageLoader;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;

final class FixedContactLoadRequest extends ImageLoader {
    final ParticipantId participantId;
    private FixedParticipantsGalleryView galleryView;
    /**
     * Starts false. Nothing in this class sets it, so other gallery code is expected to mark the
     * request once its image arrives.
     */
    boolean loaded = false;

    public FixedContactLoadRequest(FixedParticipantsGalleryView fixedParticipantsGalleryView,
            BabelAccount account, ParticipantId participantId, ImageView imageView,
            ImageLoaderListener onContactLoaded) {
        // The gaia id is the key the base loader receives. The final false is passed through
        // unchanged.
        super(account, participantId.gaiaId, imageView, onContactLoaded, false);
        this.galleryView = fixedParticipantsGalleryView;
        this.participantId = participantId;
        // The message is built only when verbose logging is enabled for the Babel tag.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel",
                    "[FixedParticipantsGallery] Contact Load request created: " +
                    participantId.toString());
        }
    }
}

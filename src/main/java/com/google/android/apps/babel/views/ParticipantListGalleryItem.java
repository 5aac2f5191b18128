/*
 * Immutable gallery entry for a list of participants, with selected and focused flags. The list is
 * stored as given.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.List;

final class ParticipantListGalleryItem extends GalleryItemBase {
    public final List<ParticipantEntity> participants;
    private ParticipantsGalleryView galleryView;
    public final boolean focused;
    public final boolean selected;

    public ParticipantListGalleryItem(ParticipantsGalleryView gallery,
            List<ParticipantEntity> participants, boolean selected, boolean focused) {
        super(gallery);
        this.galleryView = gallery;
        this.participants = participants;
        this.focused = focused;
        this.selected = selected;
    }
}

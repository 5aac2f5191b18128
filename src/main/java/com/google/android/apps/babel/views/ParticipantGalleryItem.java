/*
 * Immutable gallery entry for a single participant, holding its index and its selected and focused
 * flags.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.protocol.ParticipantEntity;

final class ParticipantGalleryItem extends GalleryItemBase {
    public final int index;
    public final ParticipantEntity participant;
    private ParticipantsGalleryView galleryView;
    public final boolean selected;
    public final boolean focused;

    public ParticipantGalleryItem(ParticipantsGalleryView gallery,
                ParticipantEntity participant, int index, boolean selected, boolean focused) {
        super(gallery);
        this.galleryView = gallery;
        this.participant = participant;
        this.index = index;
        this.selected = selected;
        this.focused = focused;
    }
}

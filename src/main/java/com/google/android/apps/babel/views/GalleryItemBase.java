/*
 * Base type for items shown in a participants gallery.
 */
package com.google.android.apps.babel.views;

class GalleryItemBase {
    private ParticipantsGalleryView galleryView;

    public GalleryItemBase(ParticipantsGalleryView gallery) {
        this.galleryView = gallery;
    }
}

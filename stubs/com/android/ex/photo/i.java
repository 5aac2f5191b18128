// Stand-in for the photo viewer library's Intents.PhotoViewIntentBuilder under its shrunk name:
// each setter puts one extra on the intent that build returns (bL photos URI, bK initial photo URI,
// bM resolved photo URI, bN thumbnail URI, b projection, c scale-up animation start bounds, pO
// action bar hidden at first, aa thumbnails shown full screen, f maximum initial scale).
package com.android.ex.photo;

import android.content.Context;
import android.content.Intent;

public final class i {
    private final Intent mIntent;

    i(Context context, Class<?> cls) {
        mIntent = new Intent(context, cls);
    }

    public i bL(String photosUri) {
        mIntent.putExtra("photos_uri", photosUri);
        return this;
    }

    public i bK(String initialPhotoUri) {
        mIntent.putExtra("initial_photo_uri", initialPhotoUri);
        return this;
    }

    public i bM(String resolvedPhotoUri) {
        mIntent.putExtra("resolved_photo_uri", resolvedPhotoUri);
        return this;
    }

    public i bN(String thumbnailUri) {
        mIntent.putExtra("thumbnail_uri", thumbnailUri);
        return this;
    }

    public i b(String[] projection) {
        mIntent.putExtra("projection", projection);
        return this;
    }

    public i c(int startX, int startY, int startWidth, int startHeight) {
        mIntent.putExtra("scale_up_animation", true);
        mIntent.putExtra("start_x_extra", startX);
        mIntent.putExtra("start_y_extra", startY);
        mIntent.putExtra("start_width_extra", startWidth);
        mIntent.putExtra("start_height_extra", startHeight);
        return this;
    }

    public i pO() {
        mIntent.putExtra("action_bar_hidden_initially", true);
        return this;
    }

    public i aa(boolean displayThumbsFullScreen) {
        mIntent.putExtra("display_thumbs_fullscreen", displayThumbsFullScreen);
        return this;
    }

    public i f(float maxInitialScale) {
        mIntent.putExtra("max_scale", maxInitialScale);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}

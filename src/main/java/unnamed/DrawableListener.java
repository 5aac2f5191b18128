package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Acceptance of a drawable and delivery of a loaded drawable are separate calls.
 */
interface DrawableListener {
    public boolean isDrawableAccepted(Drawable drawable);
    public void onDrawableLoaded(Drawable drawable);
}

package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Before API 19 drawables cannot mirror themselves: nothing to set, never mirrored.
 */
class BaseDrawableImpl implements DrawableListener {
    @Override
    public boolean isAutoMirrored(Drawable drawable) {
        return false;
    }

    @Override
    public void setAutoMirrored(Drawable drawable) {
    }
}

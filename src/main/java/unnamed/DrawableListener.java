package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Auto-mirroring of drawables for right-to-left layouts, where the platform has it.
 */
interface DrawableListener {
    public boolean isAutoMirrored(Drawable drawable);
    public void setAutoMirrored(Drawable drawable);
}

/*
 * Backs two DefaultDrawableAdapter hooks with the platform Drawable's auto-mirroring: the setter
 * always switches it on, and the getter reports its current state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableAutoMirrorImpl extends DefaultDrawableAdapter
{

    DrawableAutoMirrorImpl()
    {
    }

    @Override
    public final void setAutoMirrored(Drawable drawable)
    {
        drawable.setAutoMirrored(true);
    }

    @Override
    public final boolean isAutoMirrored(Drawable drawable)
    {
        return drawable.isAutoMirrored();
    }
}

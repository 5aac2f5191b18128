/*
 * Picks one DrawableListener implementation by API level when the class loads, and sends both
 * static calls to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableHelper {
    private static DrawableListener implementation;

    static {
        int apiVersion = Build.VERSION.SDK_INT;
        // The checks run from the highest level down: API 19 and up get DrawableAutoMirrorImpl, 11
        // to 18 get DefaultDrawableAdapter, and older levels get BaseDrawableImpl.
        if (apiVersion >= 19) {
            implementation = new DrawableAutoMirrorImpl();
        } else if (apiVersion >= 11) {
            implementation = new DefaultDrawableAdapter();
        } else {
            implementation = new BaseDrawableImpl();
        }
    }

    /**
     * Despite its name, this only calls setAutoMirrored on the chosen implementation.
     */
    public static void resetDrawable(Drawable drawable) {
        implementation.setAutoMirrored(drawable);
    }

    public static boolean isDrawableMirrored(Drawable drawable) {
        return implementation.isAutoMirrored(drawable);
    }
}

package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Contains the results from a resource load along with the loading status.
 */
public final class LoadResult {

    public Bitmap bitmap;
    public Drawable drawable;
    /**
     * Defaults to 0. PhotoBitmapLoader sets 1 when decoding throws UnsupportedOperationException.
     */
    public int status;

    /**
     * Convert this {@link LoadResult} into a {@link Drawable}.
     */
    public Drawable toDrawable(Resources resources) {
        if (resources == null) {
            throw new IllegalArgumentException("resources can not be null!");
        }
        // drawable wins over bitmap; a null bitmap gives a BitmapDrawable with nothing to draw.
        return drawable != null ? drawable : new BitmapDrawable(resources, bitmap);
    }
}

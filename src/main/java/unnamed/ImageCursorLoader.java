/*
 * CursorLoader that, on each background load, queries the given content URI with an added
 * contentType=image/ query parameter, using MediaColumns.COLUMNS when no projection is supplied.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

public final class ImageCursorLoader extends CursorLoader {
    private final Uri contentUri;
    private final String[] mProjection;

    public ImageCursorLoader(Context context, Uri contentUri, String[] projection) {
        super(context);
        this.contentUri = contentUri;
        mProjection = projection == null ? MediaColumns.COLUMNS : projection;
    }

    @Override
    public final Cursor loadInBackground() {
        StringBuilder builder = new StringBuilder().append("image/");
        // The URI and projection are set just before the superclass query runs.
        setUri(this.contentUri.buildUpon().appendQueryParameter("contentType", new String(builder)).build());
        setProjection(mProjection);
        return super.loadInBackground();
    }
}

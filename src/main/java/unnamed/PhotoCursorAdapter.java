/*
 * Supplies a PhotoViewFragment for each cursor row, passing an intent built from the row's content
 * and thumbnail URIs together with the zoom and save settings. Column positions are looked up in
 * swapCursor, so a cursor must be swapped in before getItem, getContentUri or getThumbnailUri read
 * from it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.android.ex.photo.fragments.PhotoViewFragment;

public class PhotoCursorAdapter extends CursorFragmentAdapter
{
  private boolean saveEnabled;
  protected final float zoom;
  protected int contentUriIndex;
  protected int thumbnailUriIndex;
  /**
   * -1 when the cursor has no loadingIndicator column, which skips the spinner check.
   */
  protected int loadingIndicatorIndex;

  public PhotoCursorAdapter(Context context, FragmentManager fm, float zoom, boolean saveEnabled)
  {
    super(context, fm, null);
    this.zoom = zoom;
    this.saveEnabled = saveEnabled;
  }

  @Override
  public Fragment getItem(Cursor cursor, int position)
  {
    String contentUri = cursor.getString(this.contentUriIndex);
    String thumbnailUri = cursor.getString(this.thumbnailUriIndex);

    boolean showSpinner = false;
    if (this.loadingIndicatorIndex != -1) {
      String indicatorStr = cursor.getString(this.loadingIndicatorIndex);
      // Only the text "true", in any letter case, turns the spinner on; null or other text gives
      // false.
      showSpinner = Boolean.valueOf(indicatorStr).booleanValue();
    }
    // The spinner is shown only while the full-size content URI is still missing.
    showSpinner = (contentUri == null) && (showSpinner);

    com.android.ex.photo.i builder = com.android.ex.photo.m.B(mContext);
    builder.bM(contentUri).bN(thumbnailUri).aa(this.saveEnabled).f(this.zoom);
    Intent intent = builder.build();

    Bundle args = new Bundle();
    args.putParcelable("arg-intent", intent);
    args.putInt("arg-position", position);
    args.putBoolean("arg-show-spinner", showSpinner);

    PhotoViewFragment fragment = new PhotoViewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final Cursor swapCursor(Cursor newCursor)
  {
    if (newCursor != null)
    {
      // getColumnIndex yields -1 for a missing column.
      this.contentUriIndex = newCursor.getColumnIndex("contentUri");
      this.thumbnailUriIndex = newCursor.getColumnIndex("thumbnailUri");
      this.loadingIndicatorIndex = newCursor.getColumnIndex("loadingIndicator");

    }
    else
    {
      // Reset so no index from a previous cursor is used.
      this.contentUriIndex = -1;
      this.thumbnailUriIndex = -1;
      this.loadingIndicatorIndex = -1;
    }
    return super.swapCursor(newCursor);
  }

  public final String getContentUri(Cursor cursor)
  {
    return cursor.getString(this.contentUriIndex);
  }

  public final String getThumbnailUri(Cursor cursor) {
    return cursor.getString(this.thumbnailUriIndex);
  }
}

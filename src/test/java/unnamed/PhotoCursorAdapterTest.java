/*
 * Feeds a two-row MatrixCursor to PhotoCursorAdapter and checks that each row yields a page
 * fragment. Each fragment's arguments carry the row's position, an intent with its photo URIs and
 * a spinner flag taken from the loadingIndicator column.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoCursorAdapterTest {

    @Test
    public void eachPhotoRowBecomesAPageForItsPhoto() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoCursorAdapter adapter = new PhotoCursorAdapter(activity, activity.getSupportFragmentManager(), 2.0f, false);
        MatrixCursor photos = new MatrixCursor(new String[] { "_id", "thumbnailUri", "contentUri", "loadingIndicator" });
        photos.addRow(new Object[] { 1, "content://photos/1/thumb", "content://photos/1", "false" });
        // This row has no content URI and "true" as its loading indicator, so its page is expected
        // to show a spinner.
        photos.addRow(new Object[] { 2, "content://photos/2/thumb", null, "true" });

        adapter.swapCursor(photos);

        assertEquals(2, adapter.getCount());
        Bundle second = adapter.getItem(1).getArguments();
        assertEquals(1, second.getInt("arg-position"));
        // The row's thumbnailUri becomes the intent's thumbnail_uri extra, and its contentUri
        // becomes resolved_photo_uri.
        assertEquals("content://photos/2/thumb", ((Intent) second.getParcelable("arg-intent")).getStringExtra("thumbnail_uri"));
        assertTrue(second.getBoolean("arg-show-spinner"));
        Bundle first = adapter.getItem(0).getArguments();
        assertEquals("content://photos/1", ((Intent) first.getParcelable("arg-intent")).getStringExtra("resolved_photo_uri"));
        assertFalse(first.getBoolean("arg-show-spinner"));

        // Swapping in null returns the previous cursor and leaves the adapter with no pages; the
        // test then closes that cursor itself.
        assertEquals(photos, adapter.swapCursor(null));
        assertEquals(0, adapter.getCount());
        photos.close();
    }
}

/*
 * Adds a save action and animation handling to the photo viewer. When loader 3 finishes, its
 * result becomes a Drawable. An AsyncBitmapDrawable is started, and the options menu is
 * invalidated so onPrepareOptionsMenu shows the save item only for a BitmapDrawable. An async
 * drawable is stopped on pause and started again on resume.
 */
package com.google.android.apps.babel.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.android.ex.photo.fragments.PhotoViewFragment;
import com.google.android.apps.babel.views.AsyncBitmapDrawable;

import unnamed.LoadResult;

public class BabelPhotoViewFragment extends PhotoViewFragment {
    private Drawable drawable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131886094, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(2131296775);
        // The save item stays hidden until a bitmap has been loaded.
        item.setVisible(this.drawable != null && this.drawable instanceof BitmapDrawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other items, or a tap before a bitmap is available, are passed to the superclass.
        if (menuItem.getItemId() != 2131296775 || this.drawable == null || !(this.drawable instanceof BitmapDrawable)) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Writes the bitmap from a SavePhotoTask rather than in the menu handler itself.
        new SavePhotoTask(this, this.aoG, ((BitmapDrawable) this.drawable).getBitmap()).execute(new Void[0]);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.drawable != null && (this.drawable instanceof AsyncBitmapDrawable)) {
            ((AsyncBitmapDrawable) this.drawable).start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.drawable != null && (this.drawable instanceof AsyncBitmapDrawable)) {
            ((AsyncBitmapDrawable) this.drawable).stop();
        }
    }

    @Override
    public final void onLoadFinished(Loader<LoadResult> loader, LoadResult loadResult) {
        super.onLoadFinished(loader, loadResult);
        // Only loader 3 supplies the drawable. Results from other loaders are left to the
        // superclass.
        if (loader.getId() == 3) {
            this.drawable = loadResult.toDrawable(getResources());
            if (this.drawable instanceof AsyncBitmapDrawable) {
                ((AsyncBitmapDrawable) this.drawable).start();
            }
            // Re-runs onPrepareOptionsMenu so the save item reflects the new drawable.
            getActivity().supportInvalidateOptionsMenu();
        }
    }
}

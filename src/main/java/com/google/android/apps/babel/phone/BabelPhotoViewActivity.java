/*
 * Builds its layout in code: a hidden ViewPager under a centered spinner. A cursor loader queries
 * the photos_uri extra using the projection extra. When rows arrive, the adapter takes the cursor
 * and the pager jumps to the row matching initial_photo_uri. A posted PhotoViewSwitchRunnable then
 * runs on a later pass of the main loop. On a reset, the adapter gets a null cursor.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Full-screen pager over the photos of a conversation (the photos_uri extra), opened at the
 * initial photo. A spinner shows until the photos are loaded.
 */
public class BabelPhotoViewActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    View loadingView;
    View contentView;
    private ViewPager pager;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        // The pager needs an id of its own, because a fragment-based pager adapter attaches and
        // finds its pages by the container id.
        pager.setId(View.generateViewId());
        pager.setVisibility(View.GONE);
        contentView = pager;
        loadingView = new ProgressBar(this);
        root.addView(pager);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        // max_scale defaults to 1.0 when the extra is missing.
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager(), getIntent().getFloatExtra("max_scale", 1.0f));
        pager.setAdapter(adapter);
        // Loader 0 is the only loader; onCreateLoader ignores both the id and the args.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, Uri.parse(getIntent().getStringExtra("photos_uri")),
                getIntent().getStringArrayExtra("projection"), null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        adapter.swapCursor(cursor);
        String initialPhotoUri = getIntent().getStringExtra("initial_photo_uri");
        if (cursor != null && initialPhotoUri != null) {
            // Walks the rows from 0 until moveToPosition fails past the end, and the first match
            // wins. For example, a match at row 3 opens item 3 with no scroll animation. With no
            // match, the pager stays at its current item.
            for (int position = 0; cursor.moveToPosition(position); position++) {
                // The row hands over the picture's remote address first (the uri column), else its local one.
                if (TextUtils.equals(initialPhotoUri, adapter.getContentUri(cursor))
                        || TextUtils.equals(initialPhotoUri, cursor.getString(cursor.getColumnIndex("uri")))) {
                    pager.setCurrentItem(position, false);
                    break;
                }
            }
        }
        // Runs the switch on a later pass of the main loop, after this callback and the pager's
        // update have returned.
        new Handler().post(new PhotoViewSwitchRunnable(this));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Once the loader resets, its cursor must no longer be used, so the adapter lets go of it.
        adapter.swapCursor(null);
    }
}

// Stand-in for the photo viewer library's fragments.PhotoViewFragment: shows one photo, first its
// thumbnail (loader 2), then the full photo (loader 3), each loaded by PhotoBitmapLoader. Its
// arguments are the intent that m.B builds ("arg-intent") and the pager position. aoG is the
// resolved photo URI; aXm is the size a full photo is decoded to, the screen's shorter edge.
package com.android.ex.photo.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.LoadResult;
import unnamed.PhotoBitmapLoader;

public class PhotoViewFragment extends Fragment implements LoaderManager.LoaderCallbacks<LoadResult> {
    public static int aXm;

    protected String aoG;
    protected String mThumbnailUri;
    protected int mPosition;
    private ImageView mPhotoView;
    private boolean mFullPhotoShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (aXm == 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            aXm = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        Bundle args = getArguments();
        if (args != null) {
            Intent intent = args.getParcelable("arg-intent");
            mPosition = args.getInt("arg-position");
            if (intent != null) {
                aoG = intent.getStringExtra("resolved_photo_uri");
                mThumbnailUri = intent.getStringExtra("thumbnail_uri");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPhotoView = new ImageView(getActivity());
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return mPhotoView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mThumbnailUri != null) {
            getLoaderManager().initLoader(2, null, this);
        }
        if (aoG != null) {
            getLoaderManager().initLoader(3, null, this);
        }
    }

    @Override
    public Loader<LoadResult> onCreateLoader(int id, Bundle args) {
        return new PhotoBitmapLoader(getActivity(), id == 2 ? mThumbnailUri : aoG);
    }

    @Override
    public void onLoadFinished(Loader<LoadResult> loader, LoadResult result) {
        // A thumbnail arriving after the full photo does not replace it.
        if (result == null || result.status != 0 || mPhotoView == null
                || (loader.getId() == 2 && mFullPhotoShown)) {
            return;
        }
        Drawable drawable = result.toDrawable(getResources());
        mPhotoView.setImageDrawable(drawable);
        mFullPhotoShown |= loader.getId() == 3;
    }

    @Override
    public void onLoaderReset(Loader<LoadResult> loader) {
    }
}

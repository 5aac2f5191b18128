/*
 * Pager adapter that builds one BabelPhotoViewFragment for each cursor row. getItem reads the
 * row's content Uri, thumbnail Uri and optional loading flag, builds the photo intent through the
 * library builder, and passes that intent, the position and a spinner flag to the fragment as
 * arguments.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.babel.fragments.BabelPhotoViewFragment;

import unnamed.PhotoCursorAdapter;

public final class PhotoPagerAdapter extends PhotoCursorAdapter
{

    private boolean allowZoom;

    public PhotoPagerAdapter(Context context, FragmentManager fragmentmanager, float f)
    {
        super(context, fragmentmanager, f, false);
        // Every page this adapter makes gets false for the zoom-allowed setting.
        allowZoom = false;
    }

    public final Fragment getItem(Cursor cursor, int i)
    {
        String s = cursor.getString(contentUriIndex);
        String s1 = cursor.getString(thumbnailUriIndex);
        boolean flag;
        // -1 means the cursor has no loading column, so the flag stays false. Otherwise the text
        // is parsed: only "true", in any letter case, gives true, and null gives false.
        if(loadingIndicatorIndex != -1)
            flag = Boolean.valueOf(cursor.getString(loadingIndicatorIndex)).booleanValue();
        else
            flag = false;
        boolean flag1;
        // The spinner shows only for a row still loading with no content Uri yet. For example, a
        // null Uri with "true" shows it, while a row that has a Uri never shows it.
        if(s == null && flag)
            flag1 = true;
        else
            flag1 = false;
        com.android.ex.photo.i photointentbuilder = com.android.ex.photo.m.B(mContext);
        photointentbuilder.bM(s).bN(s1).aa(allowZoom).f(zoom);
        Intent intent = photointentbuilder.build();
        BabelPhotoViewFragment babelphotoviewfragment = new BabelPhotoViewFragment();
        Bundle bundle = new Bundle();
        // The fragment reads the intent, position and spinner flag back from these argument keys.
        bundle.putParcelable("arg-intent", intent);
        bundle.putInt("arg-position", i);
        bundle.putBoolean("arg-show-spinner", flag1);
        babelphotoviewfragment.setArguments(bundle);
        return babelphotoviewfragment;
    }
}

/*
 * Click handler for a map strip that builds a geo: URI from its owner's coordinates and label and
 * starts a VIEW activity through the owner's fragment.
 */
package com.google.android.apps.babel.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

final class MapClickListener implements View.OnClickListener {

    private MapImageStrip mOwner;

    MapClickListener(MapImageStrip owner) {
        this.mOwner = owner;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder uri = new StringBuilder("geo:").append(mOwner.mLatitude).append(",").
                append(mOwner.mLongitude);
        StringBuilder queryParams = new StringBuilder().append(mOwner.mLatitude).append(",").
            append(mOwner.mLongitude);
        if (!TextUtils.isEmpty(mOwner.mLabel)) {
            queryParams.append("(").append(mOwner.mLabel).append(")");
        }
        // For latitude 1.5, longitude 2.5 and label Cafe, this gives
        // geo:1.5,2.5?q=1.5%2C2.5(Cafe)&z=16, because Uri.encode escapes the comma but leaves the
        // parentheses alone; an empty label omits the parenthesised part.
        uri.append("?q=").append(Uri.encode(queryParams.toString())).append("&z=16");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri.toString()));
        mOwner.mFragment.startActivity(intent);
    }
}

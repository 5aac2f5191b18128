/*
 * Lists the attachment choices as icon and text rows for an IconTextAdapter. Each row holds a
 * label, a drawable and an integer tag. updateOptions rebuilds the list only when one of its two
 * flags changes.
 */
package com.google.android.apps.babel.util;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;

import java.util.ArrayList;

public final class AttachmentOptionsAdapter extends IconTextAdapter {
    private boolean includeOptionOne;
    private boolean includeOptionThree;

    public AttachmentOptionsAdapter(Context context) {
        // Seven is only the starting capacity of the list; at most four options are ever added.
        super(context, new ArrayList(7));
        // Both flags are still false here, so a new adapter lists only the photo and gallery
        // options.
        addOptions(includeOptionOne, includeOptionThree);
    }


    /**
     * Rows keep a fixed order: photo (tag 0), video (tag 3) when flag1 is set, gallery (tag 2),
     * then file (tag 1) when flag is set.
     */
    private void addOptions(boolean flag, boolean flag1) {
        Context context = EsApplication.getContext();
        addOption(context.getString(R.string.content_description_take_photo), R.drawable.ic_camera, 0);
        if(flag1)
            addOption(context.getString(R.string.content_description_take_video), R.drawable.ic_video_camera_white, 3);
        addOption(context.getString(R.string.content_description_add_gallery), R.drawable.ic_image_white, 2);
        if (flag)
            addOption(context.getString(R.string.content_description_add_file), R.drawable.ic_file, 1);
    }

    private void addOption(String s, int i, int j) {
        TaggedInt taggedint = new TaggedInt(s, i, j);
        add(taggedint);
    }

    public final void updateOptions(boolean flag, boolean flag1) {
        if (flag != includeOptionOne || flag1 != includeOptionThree) {
            includeOptionOne = flag;
            includeOptionThree = flag1;
            // The old rows are cleared first, or addOptions would append a second copy of every
            // row.
            clear();
            addOptions(includeOptionOne, includeOptionThree);
        }
    }
}

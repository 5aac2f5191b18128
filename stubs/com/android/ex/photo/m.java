// Stand-in for the photo viewer library's Intents under its shrunk name: B makes the builder of a
// photo fragment's arguments, a the builder of the intent that starts a photo viewer activity.
package com.android.ex.photo;

import android.content.Context;

import com.android.ex.photo.fragments.PhotoViewFragment;

public final class m {
    private m() {
    }

    public static i B(Context context) {
        return new i(context, PhotoViewFragment.class);
    }

    public static i a(Context context, Class<?> cls) {
        return new i(context, cls);
    }
}

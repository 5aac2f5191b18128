/*
 * Supplies an EmojiGridAdapter with one emoji category loaded from a typed array resource.
 * Categories 1 to 5 map, in order, to faces, objects, nature, places and symbols. A number outside
 * that range is logged and falls back to 1.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;

// Referenced classes of package com.google.android.apps.babel.fragments:
//            EmojiGridAdapter

final class EmojiCategoryAdapter extends EmojiGridAdapter
{

    private TypedArray typedArray;
    private final Integer categoryArrayIds[];

    public EmojiCategoryAdapter(Context context, int i)
    {
        super();
        Integer ainteger[] = {
            Integer.valueOf(R.array.emoji_faces), Integer.valueOf(R.array.emoji_objects), Integer.valueOf(R.array.emoji_nature), Integer.valueOf(R.array.emoji_places), Integer.valueOf(R.array.emoji_symbols)
        };
        categoryArrayIds = ainteger;
        int j;
        int i1;
        if(0 < i && i <= 5)
        {
            j = i;
        } else
        {
            StringBuilder stringbuilder = new StringBuilder("Expected category between 1 and 5. Got ");
            stringbuilder.append(i);
            BabelLog.error("Babel", stringbuilder.toString());
            j = 1;
        }
        // Turns the 1-based category into an array index; for example, 3 gives index 2, the nature
        // array.
        i1 = j - 1;
        typedArray = context.getResources().obtainTypedArray(categoryArrayIds[i1].intValue());
    }

    @Override
    public final int getSpecialCount()
    {
        return typedArray.length();
    }

    @Override
    public final int getSpecialPosition(int i)
    {
        // Each entry is parsed as a base-16 string; for example, "ff" gives 255.
        return Integer.parseInt(typedArray.getString(i), 16);
    }
}

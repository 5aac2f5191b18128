/*
 * Caches name arrays by key over two generations. Lookups check the current map and then the
 * previous one, and rotateNames turns the current map into the previous one. A single name is
 * resolved through the caller's resolver, and several names become a counted summary string.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.common.collect.Maps;

import java.util.Map;

public final class ParticipantNameCache
{
    private Map<String, String[]> currentNames = Maps.newHashMap();
    private Map<String, String[]> previousNames = Maps.newHashMap();

    /**
     * Returns true only when the key is new to the current map. A repeated key replaces its names
     * but returns false. A null key, or a null or empty array, is ignored.
     */
    public final boolean addNames(String key, String[] names)
    {
        boolean added = false;
        if ((key != null) && (names != null) && (names.length > 0))
            if (this.currentNames.put(key, names) == null)
                added = true;
        return added;
    }

    public final String getDisplayName(StringResolver resolver, String key)
    {
        String displayName;
        if (key == null)
            displayName = null;
        else {
            String[] names = this.currentNames.get(key);
            if (names == null)
                names = this.previousNames.get(key);
            if ((names != null) && (names.length > 0))
            {
                if (names.length == 1)
                    return resolver.resolve(names[0]);
                Resources resources = EsApplication.getContext().getResources();
                Object[] formatArgs = new Object[1];
                // For example, three names give the summary string formatted with 3.
                formatArgs[0] = Integer.valueOf(names.length);
                displayName = resources.getString(R.string.circle_summary_circles, formatArgs);
            }
            else
                displayName = null;
        }
        return displayName;
    }

    // Drops the older generation and starts a fresh current one
    public final void rotateNames()
    {
        // Swaps the maps instead of copying them: the cleared previous map becomes the new current
        // one. A key added before one rotation is still found, but after two rotations it is gone.
        Map<String, String[]> oldCurrent = this.currentNames;
        this.previousNames.clear();
        this.currentNames = this.previousNames;
        this.previousNames = oldCurrent;
    }
}

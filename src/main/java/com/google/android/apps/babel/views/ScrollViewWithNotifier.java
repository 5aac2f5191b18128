/*
 * A ScrollView that calls scrollListener's onRefresh on every scroll change, ignoring the offsets;
 * scrollListener must be assigned before the first scroll happens.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewWithNotifier extends ScrollView
{
    Refreshable scrollListener;
    
    public ScrollViewWithNotifier(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @Override
    public void onScrollChanged(final int n, final int n2, final int n3, final int n4) {
        this.scrollListener.onRefresh();
    }
}

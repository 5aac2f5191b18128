/*
 * Cursor-backed list adapter that starts with no cursor and with auto-requery off. Subclasses
 * supply views and may report more rows than the cursor holds.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

public class CursorListAdapter extends CursorAdapter {
    public CursorListAdapter(Context context) {
        super(context, null, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Returns no view here, so subclasses must override this for rows to render.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows the cursor covers go through the normal CursorAdapter path. Any position past
        // getCount reuses convertView or builds a new one.
        if (position < getCount()) {
            return super.getView(position, convertView, parent);
        }
        if (convertView == null) {
            return newView(this.mContext, getCursor(), parent);
        }
        return convertView;
    }

    /**
     * Empty lifecycle hooks for subclasses to override.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public boolean isEmpty() {
        // An adapter with no cursor set reports empty.
        if (getCursor() == null) {
            return true;
        }
        return super.isEmpty();
    }
}

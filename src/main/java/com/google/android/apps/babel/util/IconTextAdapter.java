/*
 * Builds list rows that show an item's title as text and its count as an image resource.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;

import java.util.List;

public class IconTextAdapter extends ArrayAdapter<TitledCount> {
    private LayoutInflater mInflater;

    public IconTextAdapter(Context context, List<TitledCount> list) {
        // The row layout is passed to the superclass as well; getView inflates the same layout
        // itself.
        super(context, R.layout.icon_text_row, list);
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A recycled row is reused as is. A new row is inflated without attaching it, because the
        // parent list adds it.
        if (view == null)
            view = mInflater.inflate(R.layout.icon_text_row, viewgroup, false);
        TextView textview = (TextView)view.findViewById(R.id.menu_text);
        TitledCount titledcount = (TitledCount)getItem(i);
        textview.setText(titledcount.getTitle());
        ImageView imageview = (ImageView)view.findViewById(R.id.menu_icon);
        TitledCount titledcount1 = (TitledCount)getItem(i);
        // The item's count is used as a drawable resource id.
        imageview.setImageResource(titledcount1.getCount());
        return view;
    }
}

/*
 * Drills into an item of a debug list. On click, the clicked object is expanded into a new list of
 * name and value rows, which DebugActivity then shows. A List becomes rows named by index; any
 * other object becomes one row per public field, read by reflection. The new list gets the
 * activity's intent-extras click listener, so its rows can be opened in turn.
 */
package com.google.android.apps.babel.phone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.babel.R;

import java.lang.reflect.Field;
import java.util.List;

final class FieldInspectorClickListener implements AdapterView.OnItemClickListener {
    private DebugActivity activity;

    FieldInspectorClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(AdapterView<?> adapter, View view, int which, long id) {
        // A null item opens nothing.
        Object dataObject = adapter.getItemAtPosition(which);
        if (dataObject == null) {
            return;
        }
        // Text values are leaves and open no further view.
        if (dataObject.getClass().isPrimitive() || dataObject instanceof CharSequence) {
            return;
        }

        View v = activity.getLayoutInflater().inflate(R.layout.database_activity_content, null);
        ListView listView = (ListView) v.findViewById(android.R.id.list);
        String[] fields;
        Object[] objects;
        if (dataObject instanceof List) {
            List<Object> list = (List<Object>) dataObject;
            fields = new String[list.size()];
            objects = new Object[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // A three-element list gives the rows "0", "1" and "2".
                fields[i] = String.valueOf(i);
                objects[i] = list.get(i);
            }
        } else {
            Class<?> clazz = dataObject.getClass();
            // getFields returns public fields only, inherited ones included.
            Field[] clazzFields = clazz.getFields();
            fields = new String[clazzFields.length];
            objects = new Object[clazzFields.length];
            int fieldIndex = 0;
            for (Field field : clazzFields) {
                fields[fieldIndex] = field.getName();
                try {
                    objects[fieldIndex] = field.get(dataObject);
                } catch (Exception e) {
                    // A field that cannot be read shows "???" instead of stopping the whole view.
                    objects[fieldIndex] = "???";
                }
                fieldIndex++;
            }
        }
        listView.setAdapter(activity.createDumpObjectListAdapter(fields, objects));
        listView.setOnItemClickListener(activity.getIntentExtrasClickListener());
        activity.showView(v, null, null);
    }
}

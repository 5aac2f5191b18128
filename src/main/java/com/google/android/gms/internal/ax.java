/*
 * Writes the map into sb as a JSON-style object, with commas between entries, quoted keys, quoted
 * non-null values and a bare null for null values, e.g. {"a":"1","b":null}, in HashMap iteration
 * order.
 */
package com.google.android.gms.internal;

import java.util.HashMap;

public class ax {
    public static void a(StringBuilder sb, HashMap<String, String> map) {
        sb.append("{");
        boolean isFirst = true;
        for (String key : map.keySet()) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"").append(key).append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"").append(value).append("\"");
            }
        }
        sb.append("}");
    }
}

// Stand-in for google-http-client's json.GenericJson: a JSON object as a map. set stores a value
// in the field whose @Key names it, or else as an unknown key.
package com.google.api.client.json;

import com.google.api.client.util.Key;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class GenericJson extends LinkedHashMap<String, Object> {
    private static final long serialVersionUID = 1;

    public GenericJson set(String fieldName, Object value) {
        for (Class<?> c = getClass(); c != GenericJson.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Key key = field.getAnnotation(Key.class);
                if (key != null && fieldName.equals(jsonName(key, field))) {
                    try {
                        field.setAccessible(true);
                        field.set(this, value);
                        return this;
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        put(fieldName, value);
        return this;
    }

    private static String jsonName(Key key, Field field) {
        if (!"##default".equals(key.value())) {
            return key.value();
        }
        return field.getName();
    }
}

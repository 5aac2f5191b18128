package com.google.android.apps.babel.util;

/**
 * Told by FieldsCompletionChecker once every watched field holds a value.
 */
public interface Reloadable {
    void reload();
}

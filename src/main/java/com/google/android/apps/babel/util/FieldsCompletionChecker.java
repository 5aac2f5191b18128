/*
 * Checks by reflection whether given fields of a target object are all non-null and, if so, calls
 * the callback's reload.
 */
package com.google.android.apps.babel.util;

import java.lang.reflect.Field;

public final class FieldsCompletionChecker {
    private Field[] fields;
    private Reloadable callback;
    private Object target;

    public FieldsCompletionChecker(Field[] fieldArray, Object object, Reloadable reloadable) {
        this.target = object;
        this.callback = reloadable;
        // Copying the array keeps later changes to the caller's array from altering the checked
        // set.
        this.fields = (Field[]) fieldArray.clone();
    }

    public final void notifyIfComplete() {
        if (isComplete()) {
            this.callback.reload();
        }
    }

    /**
     * An empty field list counts as complete; a field that can't be read raises
     * IllegalStateException.
     */
    public final boolean isComplete() {
        boolean result = true;
        for (Field field : this.fields) {
            Object fieldValue;
            try {
                fieldValue = field.get(target);
            } catch (IllegalArgumentException e) {
                throw new IllegalStateException("can't check field", e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("can't check field", e);
            }
            if (fieldValue == null) {
                result = false;
            }
        }
        return result;
    }
}

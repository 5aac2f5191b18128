/*
 * Base for an action button that supplies its label and click handling; the icon resource id is 0
 * unless a subclass overrides it.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;

abstract class ActionButtonBase implements View.OnClickListener {
    public abstract String getText();

    public int getIconResId() {
        return 0;
    }
}

/*
 * An immutable pair whose two final fields are set once by the constructor, which does not check
 * them for null.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

/**
 * Two views that ShowViewsRunnable shows together.
 */
final class ViewPairHolder {
    final View firstView;
    final View secondView;

    ViewPairHolder(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}

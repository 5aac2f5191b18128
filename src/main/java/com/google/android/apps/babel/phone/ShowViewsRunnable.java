/*
 * Makes both views of a view pair visible when run.
 */
package com.google.android.apps.babel.phone;

import android.view.View;

final class ShowViewsRunnable implements Runnable {
    private ViewPairHolder owner;

    ShowViewsRunnable(ViewPairHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The first view is set visible before the second.
        this.owner.firstView.setVisibility(View.VISIBLE);
        this.owner.secondView.setVisibility(View.VISIBLE);
    }
}

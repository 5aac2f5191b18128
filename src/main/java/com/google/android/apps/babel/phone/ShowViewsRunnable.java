package com.google.android.apps.babel.phone;

final class ShowViewsRunnable implements Runnable {
    private ViewPairHolder owner;

    ShowViewsRunnable(ViewPairHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 0 is View.VISIBLE, so both views of the pair become shown.
        this.owner.firstView.setVisibility(0);
        this.owner.secondView.setVisibility(0);
    }
}

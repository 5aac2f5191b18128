package com.google.android.apps.babel.phone;

/**
 * An action that has a title, which {@link #toString()} returns.
 */
public abstract class TitledRunnable {
    private String mTitle;

    public TitledRunnable(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return mTitle;
    }

    /**
     * Subclasses supply the action. The title is used only by toString().
     */
    public abstract void run();
}

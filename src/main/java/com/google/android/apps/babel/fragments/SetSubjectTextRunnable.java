/*
 * Applies filter text as the owner adapter's search query: the CharSequence is turned into a
 * String, and null is passed on as null.
 */
package com.google.android.apps.babel.fragments;

final class SetSubjectTextRunnable implements Runnable {
    private PeopleSearchFilter owner;
    private CharSequence text;

    SetSubjectTextRunnable(PeopleSearchFilter parent, CharSequence filterText) {
        owner = parent;
        text = filterText;
    }

    @Override
    public final void run() {
        String str;
        if (text == null) {
            str = null;
        } else {
            str = text.toString();
        }
        owner.adapter.setSearchQuery(str);
    }
}

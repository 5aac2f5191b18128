/*
 * Stores a ContactLookupController and returns it to later callers.
 */
package com.google.android.apps.babel.fragments;

public interface LookupResultHolder {
    public void setLookupResult(ContactLookupController detailsBuilder);
    public ContactLookupController getLookupResult();
}

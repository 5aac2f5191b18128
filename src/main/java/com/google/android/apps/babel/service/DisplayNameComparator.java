/*
 * Orders CountryInfo objects by displayName, ignoring case; any other element type fails the casts
 * with ClassCastException.
 */
package com.google.android.apps.babel.service;

import java.util.Comparator;

final class DisplayNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CountryInfo first = (CountryInfo) o1;
        CountryInfo second = (CountryInfo) o2;
        return first.displayName.compareToIgnoreCase(second.displayName);
    }
}

/*
 * Immutable record of a region code, a dial code and a display name derived from the region code.
 */
package com.google.android.apps.babel.service;

import java.util.Comparator;
import java.util.Locale;

public final class CountryInfo
{
    public static final Comparator DISPLAY_NAME_COMPARATOR = new DisplayNameComparator();
    public final String regionCode;
    public final String dialCode;
    public final String displayName;

    public CountryInfo(String s, String s1)
    {
        regionCode = s;
        dialCode = s1;
        // A Locale with an empty language and s as country gives the country name in the default
        // locale's language, e.g. "FR" gives "France" under English.
        displayName = (new Locale("", s)).getDisplayCountry();
    }
}

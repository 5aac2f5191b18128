package com.google.android.apps.babel.service;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class holds country information.
 */
public final class CountryList {
    private static List<CountryInfo> countryList;
    private static Map<String, CountryInfo> countryMap;
    private static String homeRegion;
    private static Object sLock = new Object();

    /**
     * Recreate the country list and sort it by display name, with the home region first.
     */
    private static void rebuildCountryList() {
        synchronized (sLock) {
            if (countryMap == null) {
                synchronized (sLock) {
                    if (countryMap == null) {
                        // The map is built once and reused. Only the sorted list is rebuilt when
                        // the home region changes.
                        countryMap = new com.google.api.client.util.m<String, CountryInfo>();
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        for (String regionCode : phoneUtil.getSupportedRegions()) {
                            // The calling code is kept as a decimal string, for example "1" for
                            // region "US".
                            String countryCode = Integer.toString(
                                    phoneUtil.getCountryCodeForRegion(regionCode));
                            CountryInfo info = new CountryInfo(regionCode, countryCode);
                            countryMap.put(regionCode, info);
                        }
                    }
                }
            }

            countryList = new ArrayList<CountryInfo>(countryMap.values());
            // The home region is inserted at index 0 after sorting and also stays at its sorted
            // place, so it appears twice.
            Collections.sort(countryList, CountryInfo.DISPLAY_NAME_COMPARATOR);
            if (!TextUtils.isEmpty(homeRegion)) {
                CountryInfo info = countryMap.get(homeRegion);
                if (info != null) {
                    // Put the home region (if it exists) at the top of the list so it's easy to find.
                    countryList.add(0, info);
                }
            }
        }
    }

    /**
     * This method should be called whenever user settings change and the home region can possibly
     * change.
     * @param region Home region code or null if not known
     */
    public static void setHomeRegion(String region) {
        synchronized (sLock) {
            // TextUtils.equals treats two nulls as equal, so repeating the same region, null
            // included, skips the rebuild.
            if (!TextUtils.equals(region, CountryList.homeRegion)) {
                CountryList.homeRegion = region;
                rebuildCountryList();
            }
        }
    }

    /**
     * Return a list of the countries in the application.
     * @return A list of country information objects.
     */
    public static List<CountryInfo> getCountryList() {
        synchronized (sLock) {
            if (countryList == null) {
                rebuildCountryList();
            }
            // The shared list is returned. A later rebuild replaces it with a new list and does
            // not modify this one.
            return countryList;
        }
    }

}

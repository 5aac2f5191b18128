package com.google.android.apps.babel.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import android.util.Log;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.android.videochat.util.AndroidCompat;

import java.util.Locale;

/**
 * Enhanced replacement for PhoneNumberUtils that deals correctly with
 * international numbers
 */
public final class PhoneNumberUtils2 {
    private static final TelephonyManager telephonyManager;
    private static String countryIso;
    private static int localCountryCode;

    static {
        telephonyManager = (TelephonyManager)
                EsApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static boolean canUseVideoChat() {
        return hasTelephony() &&
                AndroidCompat.isIceCreamSandwichOrLater();
    }

    /** Convenience check for whether the device "has telephony" */
    private static boolean hasTelephony() {
        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /* is a SIM present? */
    public static boolean isSimReady() {
        if (hasTelephony()) {
            int simState = telephonyManager.getSimState();
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "telephonyManager.getSimState() returns:" + simState);
            }
            return simState != TelephonyManager.SIM_STATE_ABSENT &&
                    simState != TelephonyManager.SIM_STATE_UNKNOWN;
        }
        return false;
    }

    /**
     * Get a normalized version of the current user's phone number. Returns
     * <code>null</code> if we do not have a valid phone number.
     */
    public static String getFormattedLine1Number() {
        String line1Number = telephonyManager.getLine1Number();
        if (TextUtils.isEmpty(line1Number)) {
            return null;
        }
        return getValidE164Number(line1Number, getSimCountryCode());
    }

    /**
     * Hands the SIM's region code to PhoneNumberUtil.
     */
    public static void configureRegion() {
        String countryIso = getSimCountryCode();
        PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIso);
    }

    private static String getSimCountryCode() {
        String countryIso = telephonyManager.getSimCountryIso();
        if (TextUtils.isEmpty(countryIso)) {
            return null;
        } else {
            return countryIso.toUpperCase(Locale.US);
        }
    }

    public static String formatInternational(String e164, boolean includeCountryCode) {
        String internationalPhoneNumber = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // Call with null here because we expect e164 as the input.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(e164, null);
            internationalPhoneNumber = phoneUtil.format(
                    phoneNumber, PhoneNumberFormat.INTERNATIONAL);
            if (includeCountryCode) {
                return internationalPhoneNumber;
            }
            // Strip off the numerals up to the first space, which
            // corresponds to the country code.
            int countryCodeEndIndex = internationalPhoneNumber.indexOf(' ');
            if (countryCodeEndIndex > 0) {
                return internationalPhoneNumber.substring(countryCodeEndIndex + 1);
            }
            return internationalPhoneNumber;
        } catch (NumberParseException e) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "getFormattedPhoneNumber: Not able to parse e164 number " + e164);
            }
        }
        return null;
    }

    /**
     * Retrieve the country the given E.164 number is registered in.
     *
     * @param e164 The phone number for which to retrieve the country.
     * @return The country, or null if the number could not be parsed.
     */
    public static String getCountryCode(String e164) {
        String countryCode = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // Call with null here because we expect e164 as the input.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(e164, null);
            countryCode = phoneUtil.getRegionCodeForNumber(phoneNumber);
        } catch (NumberParseException e) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "getCountry: Not able to parse e164 number " + e164);
            }
        }
        return countryCode;
    }

    /**
     * Normalizes a phone number (if it is valid) in the context of the
     * SIM's country, or of the default locale's country if there is none.
     */
    public static String normalizeNumber(String input) {
        String simCountryIso = getSimCountryCode();
        String defaultCountryIso;
        if (TextUtils.isEmpty(simCountryIso)) {
            defaultCountryIso = Locale.getDefault().getCountry();
        } else {
            defaultCountryIso = simCountryIso;
        }
        return getValidE164Number(input, defaultCountryIso);
    }

    /**
     * Normalizes a phone number (if it is valid) in the given country ISO.
     */
    public static String getValidE164Number(String phoneNumber, String defaultCountryIso) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber e164Number = phoneUtil.parse(phoneNumber, defaultCountryIso);
            if (phoneUtil.isValidNumber(e164Number)) {
                return phoneUtil.format(e164Number, PhoneNumberFormat.E164);
            }
        } catch (NumberParseException e) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "getValidE164Number: Not able to parse phone number " + phoneNumber);
            }
        }
        return null;
    }

    public static String normalizeOrOriginal(String input) {
        String normalized = normalizeNumber(input);
        return normalized != null ? normalized : input;
    }

    /**
     * Returns a phone number formatted for user display.
     */
    public static String formatForDisplay(String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        if (countryIso == null) {
            countryIso = EsApplication.getContext().getResources().getConfiguration().locale.getCountry();
            String line1Number = telephonyManager.getLine1Number();     // my phone number
            try {
                localCountryCode = phoneUtil.parse(line1Number, countryIso).getCountryCode();   // my phone's country code.
            } catch (NumberParseException pe) {
                localCountryCode = -1;
            }
        }

        String formattedNumber = phoneNumber;
        String e164Number = normalizeNumber(phoneNumber);
        // e164Number is null if phoneNumber does not correspond to a valid e164 number.
        if (e164Number != null) {
            try {
                Phonenumber.PhoneNumber number = phoneUtil.parse(e164Number, countryIso);
                if (localCountryCode != -1 &&
                        number.getCountryCode() == localCountryCode) {
                    formattedNumber = phoneUtil.format(number, PhoneNumberFormat.NATIONAL);
                } else {
                    formattedNumber = phoneUtil.format(number, PhoneNumberFormat.INTERNATIONAL);
                }
            } catch (NumberParseException pe) {
                // Fall back to the E.164 formatted phone number.
                formattedNumber = e164Number;
            }
        }
        return formattedNumber;
    }
}

/*
 * Tests PhoneNumberUtils2 with the Robolectric application as context. It checks display
 * formatting of E.164 numbers and of free text, and the normalising of national numbers to E.164
 * for a given region code.
 */
package com.google.android.apps.babel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.babel.phone.EsApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberUtils2Test {
    @Before
    public void setUp() {
        // Runs before each test so that EsApplication holds the Robolectric application as its
        // context.
        EsApplication.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void phoneNumbersFormatForDisplay() {
        // No own number is known, so every number shows in international form.
        assertEquals("+1 650-253-0000", PhoneNumberUtils2.formatForDisplay("+16502530000"));
        assertEquals("+44 20 7031 3000", PhoneNumberUtils2.formatForDisplay("+442070313000"));
        // Text that is no valid number is shown as given.
        assertEquals("call me", PhoneNumberUtils2.formatForDisplay("call me"));
    }

    @Test
    public void numbersNormalizeToE164InTheirRegion() {
        // The same digits with national punctuation and no plus sign come back in E.164 form once
        // the region is given.
        assertEquals("+16502530000", PhoneNumberUtils2.getValidE164Number("(650) 253-0000", "US"));
        assertEquals("+442070313000", PhoneNumberUtils2.getValidE164Number("020 7031 3000", "GB"));
        // Two digits are no valid US number, so null comes back.
        assertNull(PhoneNumberUtils2.getValidE164Number("12", "US"));
    }
}

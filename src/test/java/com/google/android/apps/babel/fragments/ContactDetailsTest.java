/*
 * Covers ContactDetails: classifying typed search text, surviving a serialize and fromBytes round
 * trip, choosing the default item, and the phone list it hands out.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {
    @Test
    public void typedSearchTextIsClassifiedAsEmailPhoneOrName() {
        // The test expects 1 for an e-mail address, 2 for a formatted phone number and 0 for plain
        // text such as a name.
        assertEquals(1, ContactDetails.getQueryType("ann@example.com"));
        assertEquals(2, ContactDetails.getQueryType("+1 650-253-0000"));
        assertEquals(0, ContactDetails.getQueryType("Ann"));
        // A two-digit string does not normalize to a phone number, so null comes back.
        assertNull(ContactDetails.normalizePhoneNumber("12"));
    }

    @Test
    public void detailsSurviveTheBytesStoredInTheCursor() {
        ContactDetails details = new ContactDetails();
        details.addEmail("ann@example.com", "home");
        details.addPhone("+16502530000", "mobile");
        details.setSelectedItem(details.getPhones().get(0));

        // The copy is rebuilt only from the serialized bytes, so the selected phone must be
        // carried in them as well.
        ContactDetails copy = ContactDetails.fromBytes(details.serialize());

        assertEquals(2, copy.getContactDetailItems().size());
        assertEquals("ann@example.com", copy.getEmail().emailAddress);
        assertEquals("+16502530000", copy.getSelectedPhone().phoneNumber);
    }

    @Test
    public void defaultItemIsTheChoiceElseTheFirstPhone() {
        ContactDetails details = new ContactDetails();
        details.addEmail("ann@example.com", "");
        // With only an e-mail the default is that e-mail. Once a phone is added the first phone
        // wins, and an explicit selection overrides both.
        assertSame(details.getEmail(), details.getDefaultItem());
        details.addPhone("+16502530000", "");
        assertSame(details.getFirstPhone(), details.getDefaultItem());
        details.setSelectedItem(details.getEmail());
        assertSame(details.getEmail(), details.getDefaultItem());
    }

    @Test
    public void shorteningThePhoneListLeavesTheDetailsWhole() {
        ContactDetails details = new ContactDetails();
        details.addPhone("+16502530000", "");
        // The remove acts on the returned list only; the details still hold their one phone, so
        // getPhones does not hand out the stored list.
        details.getPhones().remove(0);
        assertEquals(1, details.getPhones().size());
    }
}

/*
 * Builds a contact's list of reach items either from a People API AggregatedPerson or from a copy
 * or an item list. It answers each question by scanning that list for a type. The whole object,
 * items and selection included, goes to bytes and back through Java serialization in serialize and
 * fromBytes, which log and return null when it fails. The static helpers classify free text typed
 * as a query and pick a display name for people who have none.
 */
package com.google.android.apps.babel.fragments;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.EmailAddress;
import com.google.android.gms.people.model.PhoneNumber;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The ways to reach one contact: its gaia id (always the first item when present), phone numbers
 * and e-mail addresses, and the item chosen among them. Serializable, so it travels in bundles
 * and in cursor blobs.
 */
public class ContactDetails implements Serializable {
    /**
     * Blobs written earlier are read back only while this id stays the same; with a different id,
     * fromBytes logs and returns null.
     */
    private static final long serialVersionUID = 1L;

    /** One way to reach the contact. A lookup sets the entity it matched on the server. */
    public static abstract class ContactDetailItem implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Null until a lookup fills it. When set, it is serialized with the item, which needs
         * ParticipantEntity to be serializable; otherwise serialize logs and returns null.
         */
        public ParticipantEntity mMatchingEntity;
    }

    public static class Gaia extends ContactDetailItem {
        private static final long serialVersionUID = 1L;
        public final String gaiaId;

        public Gaia(String gaiaId) {
            this.gaiaId = gaiaId;
        }

        @Override
        public String toString() {
            return "gaia:" + gaiaId;
        }
    }

    public static class Phone extends ContactDetailItem {
        private static final long serialVersionUID = 1L;
        public final String phoneNumber;
        public final String phoneType;

        public Phone(String phoneNumber, String phoneType) {
            this.phoneNumber = phoneNumber;
            this.phoneType = phoneType;
        }

        @Override
        public String toString() {
            // Phone and e-mail values pass through BabelLog.redact so toString can go to logs; the
            // gaia id is printed as it is.
            return "phone:" + BabelLog.redact(phoneNumber);
        }
    }

    public static class Email extends ContactDetailItem {
        private static final long serialVersionUID = 1L;
        public final String emailAddress;
        public final String emailType;

        public Email(String emailAddress, String emailType) {
            this.emailAddress = emailAddress;
            this.emailType = emailType;
        }

        @Override
        public String toString() {
            return "email:" + BabelLog.redact(emailAddress);
        }
    }

    private String name;
    private final ArrayList<ContactDetailItem> items = new ArrayList<ContactDetailItem>();
    private ContactDetailItem selectedItem;

    public ContactDetails() {
    }

    /**
     * Shallow copy: the new list holds the same item objects, so setting mMatchingEntity on one
     * shows in both, while adding or removing items does not.
     */
    public ContactDetails(ContactDetails other) {
        this.name = other.name;
        this.items.addAll(other.items);
        this.selectedItem = other.selectedItem;
    }

    /**
     * Takes the items as given, with no name and no selection; getGaiaId finds a Gaia only when
     * the caller put it at index 0.
     */
    public ContactDetails(ArrayList<ContactDetailItem> items) {
        this.items.addAll(items);
    }

    public ContactDetails(AggregatedPerson person) {
        this.name = person.getName();
        // A null or empty gaia id is skipped, which keeps getGaiaId meaningful; phones and e-mails
        // below are added unfiltered, so empty values and duplicates are kept.
        if (!TextUtils.isEmpty(person.getGaiaId())) {
            this.items.add(new Gaia(person.getGaiaId()));
        }
        for (PhoneNumber phone : person.getPhoneNumbers()) {
            addPhone(phone.getValue(), phone.getType());
        }
        for (EmailAddress email : person.getEmailAddresses()) {
            addEmail(email.getValue(), email.getType());
        }
    }

    public static ContactDetails fromBytes(byte[] bytes) {
        try {
            ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                // Only IO and class errors are caught. Bytes holding another class throw
                // ClassCastException from this cast, and that reaches the caller.
                return (ContactDetails) input.readObject();
            } finally {
                input.close();
            }
        } catch (IOException e) {
            BabelLog.errorWithThrowable("Babel", "Cannot read contact details", e);
        } catch (ClassNotFoundException e) {
            BabelLog.errorWithThrowable("Babel", "Cannot read contact details", e);
        }
        return null;
    }

    public final byte[] serialize() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream output = new ObjectOutputStream(bytes);
            output.writeObject(this);
            // Closing flushes the stream's buffer into bytes before toByteArray reads it; without
            // the close the array could be incomplete.
            output.close();
        } catch (IOException e) {
            BabelLog.errorWithThrowable("Babel", "Cannot write contact details", e);
            return null;
        }
        return bytes.toByteArray();
    }

    public static boolean isEmailAddress(String text) {
        // The whole string must match, so surrounding spaces make it fail; getQueryType trims
        // first.
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && Patterns.PHONE.matcher(text).matches();
    }

    /** Returns the E164 form of a valid phone number, otherwise null. */
    public static String normalizePhoneNumber(String number) {
        // TextUtils.isEmpty covers both null and "" before PhoneNumberUtils2 is called.
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        return PhoneNumberUtils2.normalizeNumber(number);
    }

    /** 1 for an e-mail address, 2 for a phone number, 0 for any other text. */
    public static int getQueryType(String query) {
        if (query == null) {
            return 0;
        }
        String trimmed = query.trim();
        if (isEmailAddress(trimmed)) {
            return 1;
        }
        if (!TextUtils.isEmpty(normalizePhoneNumber(trimmed))) {
            return 2;
        }
        return 0;
    }

    public static boolean hasContactDetails(AggregatedPerson person) {
        // Only the first element of each iterable is looked for, so one phone or one address is
        // enough; a gaia id alone does not count.
        return person.getPhoneNumbers().iterator().hasNext()
                || person.getEmailAddresses().iterator().hasNext();
    }

    /** A name for a person without one: the first e-mail address, else the first phone number. */
    public static String getFallbackName(AggregatedPerson person) {
        // E-mail addresses are preferred over phone numbers whatever their order; empty values are
        // skipped, and null means the person has neither.
        for (EmailAddress email : person.getEmailAddresses()) {
            if (!TextUtils.isEmpty(email.getValue())) {
                return email.getValue();
            }
        }
        for (PhoneNumber phone : person.getPhoneNumbers()) {
            if (!TextUtils.isEmpty(phone.getValue())) {
                return PhoneNumberUtils2.formatForDisplay(phone.getValue());
            }
        }
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final void addPhone(String phoneNumber, String phoneType) {
        this.items.add(new Phone(phoneNumber, phoneType));
    }

    public final void addEmail(String emailAddress, String emailType) {
        this.items.add(new Email(emailAddress, emailType));
    }

    public final ArrayList<ContactDetailItem> getContactDetailItems() {
        // Returns the live list, not a copy, so a caller's changes change this object.
        return this.items;
    }

    /** The phones and e-mail addresses, which can receive an invitation. */
    public final ArrayList<ContactDetailItem> getInvitableItems() {
        // Keeps list order and leaves out Gaia items; the result is a new list.
        ArrayList<ContactDetailItem> result = new ArrayList<ContactDetailItem>();
        for (ContactDetailItem item : this.items) {
            if (item instanceof Phone || item instanceof Email) {
                result.add(item);
            }
        }
        return result;
    }

    /** A copy of the phone list, which callers may shorten. */
    public final ArrayList<Phone> getPhones() {
        ArrayList<Phone> result = new ArrayList<Phone>();
        for (ContactDetailItem item : this.items) {
            if (item instanceof Phone) {
                result.add((Phone) item);
            }
        }
        return result;
    }

    public final ArrayList<Email> getEmails() {
        ArrayList<Email> result = new ArrayList<Email>();
        for (ContactDetailItem item : this.items) {
            if (item instanceof Email) {
                result.add((Email) item);
            }
        }
        return result;
    }

    public final Phone getFirstPhone() {
        ArrayList<Phone> phones = getPhones();
        // hasPhones, hasSelectableDetails and getDefaultItem all go through here, and each call
        // builds a fresh phone list.
        return phones.size() > 0 ? phones.get(0) : null;
    }

    public final Email getEmail() {
        ArrayList<Email> emails = getEmails();
        return emails.size() > 0 ? emails.get(0) : null;
    }

    public final boolean hasPhones() {
        return getFirstPhone() != null;
    }

    public final boolean hasEmails() {
        return getEmail() != null;
    }

    /** Whether a phone can be picked, which the SMS picker needs. */
    public final boolean hasSelectableDetails() {
        return hasPhones();
    }

    public final boolean hasGaiaId() {
        return getGaiaId() != null;
    }

    public final String getGaiaId() {
        // Only index 0 is checked, so a Gaia item anywhere else in a list-built instance is not
        // found.
        if (this.items.size() > 0 && this.items.get(0) instanceof Gaia) {
            return ((Gaia) this.items.get(0)).gaiaId;
        }
        return null;
    }

    public final ContactDetailItem getSelectedItem() {
        return this.selectedItem;
    }

    public final void setSelectedItem(ContactDetailItem item) {
        // Any item may be set, even one not in the list, and null clears the choice.
        this.selectedItem = item;
    }

    public final Phone getSelectedPhone() {
        // Null when nothing is selected or when the selection is a Gaia or Email item.
        return this.selectedItem instanceof Phone ? (Phone) this.selectedItem : null;
    }

    /** The chosen item, else the first phone, else the first item. */
    public final ContactDetailItem getDefaultItem() {
        // Example: items [Gaia g, Email e, Phone p] with no selection give p; [Gaia g, Email e]
        // give g; an empty list gives null.
        if (this.selectedItem != null) {
            return this.selectedItem;
        }
        Phone phone = getFirstPhone();
        if (phone != null) {
            return phone;
        }
        return this.items.size() > 0 ? this.items.get(0) : null;
    }

    @Override
    public String toString() {
        return "ContactDetails[" + this.name + " " + this.items + " selected=" + this.selectedItem + "]";
    }
}

// Stand-in for Play services' people model AggregatedPerson: a Google+ person and/or the
// device contacts merged with it.
package com.google.android.gms.people.model;

public interface AggregatedPerson {
    String getQualifiedId();

    String getGaiaId();

    String getName();

    String getAvatarUrl();

    String[] getBelongingCircleIds();

    boolean hasPlusPerson();

    Iterable<Long> getContactIds();

    Iterable<PhoneNumber> getPhoneNumbers();

    Iterable<EmailAddress> getEmailAddresses();
}

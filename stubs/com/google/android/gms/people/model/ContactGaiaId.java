// Stand-in for Play services' people model ContactGaiaId: a contact detail (e-mail or phone)
// and the Google account id it belongs to.
package com.google.android.gms.people.model;

public interface ContactGaiaId {
    String getContactInfo();

    String getGaiaId();
}

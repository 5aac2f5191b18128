// Stand-in for Play services' people model EmailAddress.
package com.google.android.gms.people.model;

public interface EmailAddress {
    String getType();

    String getValue();
}

// Stand-in for Play services' people model PhoneNumber.
package com.google.android.gms.people.model;

public interface PhoneNumber {
    String getType();

    String getValue();
}

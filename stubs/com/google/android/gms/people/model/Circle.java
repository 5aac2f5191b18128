// Stand-in for Play services' people model Circle.
package com.google.android.gms.people.model;

public interface Circle {
    String getCircleId();

    String getCircleName();

    int getPeopleCount();
}

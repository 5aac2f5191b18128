// Stand-in for Play services' people model Person: a Google+ person.
package com.google.android.gms.people.model;

public interface Person {
    String getQualifiedId();

    String getGaiaId();

    String getName();

    String getAvatarUrl();

    String[] getBelongingCircleIds();
}

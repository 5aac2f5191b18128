// Stand-in for Play services' people model Owner: an account known to the people service.
package com.google.android.gms.people.model;

public interface Owner {
    String getAccountName();

    String getAvatarUrl();

    boolean isPlusEnabled();
}

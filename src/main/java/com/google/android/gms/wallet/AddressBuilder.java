/*
 * Wraps the empty Address handed over by Address.newBuilder.
 */
package com.google.android.gms.wallet;

public final class AddressBuilder {
    private Address address;

    AddressBuilder(Address address) {
        this.address = address;
    }
}

/*
 * Wraps the empty Cart handed over by Cart.newBuilder.
 */
package com.google.android.gms.wallet;

public final class Cart$Builder {
    private Cart cart;

    Cart$Builder(Cart cart) {
        this.cart = cart;
    }
}

/*
 * Implements the four a overloads of cc.a, which differ only in their third parameter: a d, a d
 * array, a ParcelFileDescriptor or a Bundle. Every body is empty, so each call is ignored.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.d;

public class by extends cc.a {
    @Override
    public void a(int i, Bundle bundle, d dataHolder) {
    }

    @Override
    public void a(int i, Bundle bundle, d[] dataHolders) {
    }

    @Override
    public void a(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor) {
    }

    @Override
    public void a(int i, Bundle bundle, Bundle extraBundle) {
    }
}

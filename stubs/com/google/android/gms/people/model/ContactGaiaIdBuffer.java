// Stand-in for Play services' people model ContactGaiaIdBuffer: the ContactGaiaId results of one load.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class ContactGaiaIdBuffer extends DataBuffer<ContactGaiaId> {
    public ContactGaiaIdBuffer(List<ContactGaiaId> items) {
        super(items);
    }
}

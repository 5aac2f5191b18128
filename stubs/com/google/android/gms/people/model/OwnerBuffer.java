// Stand-in for Play services' people model OwnerBuffer: the Owner results of one load.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class OwnerBuffer extends DataBuffer<Owner> {
    public OwnerBuffer(List<Owner> items) {
        super(items);
    }
}

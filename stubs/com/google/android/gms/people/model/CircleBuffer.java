// Stand-in for Play services' people model CircleBuffer: the Circle results of one load.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class CircleBuffer extends DataBuffer<Circle> {
    public CircleBuffer(List<Circle> items) {
        super(items);
    }
}

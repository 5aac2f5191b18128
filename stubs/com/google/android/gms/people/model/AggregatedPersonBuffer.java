// Stand-in for Play services' people model AggregatedPersonBuffer: the AggregatedPerson results of one load.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class AggregatedPersonBuffer extends DataBuffer<AggregatedPerson> {
    public AggregatedPersonBuffer(List<AggregatedPerson> items) {
        super(items);
    }
}

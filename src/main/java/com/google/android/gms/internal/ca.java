/*
 * Presents one row of a d as a ContactGaiaId, reading the contact info from the "value" key and
 * the Gaia id from the "gaia_id" key through the inherited getString.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.b;
import com.google.android.gms.common.data.d;
import com.google.android.gms.people.model.ContactGaiaId;

public class ca extends b implements ContactGaiaId {
    public ca(d dataHolder, int rowIndex) {
        super(dataHolder, rowIndex);
    }

    @Override
    public String getContactInfo() {
        return getString("value");
    }

    @Override
    public String getGaiaId() {
        return getString("gaia_id");
    }
}

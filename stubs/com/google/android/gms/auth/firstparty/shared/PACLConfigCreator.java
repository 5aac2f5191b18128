// Stand-in for the bundled Play services creator of PACLConfig (its CREATOR), missing from the
// bundled code: reads back what PACLConfig.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class PACLConfigCreator implements Parcelable.Creator<PACLConfig> {
    @Override
    public PACLConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        String s1 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    s1 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new PACLConfig(i, s, s1);
    }

    @Override
    public PACLConfig[] newArray(int size) {
        return new PACLConfig[size];
    }
}

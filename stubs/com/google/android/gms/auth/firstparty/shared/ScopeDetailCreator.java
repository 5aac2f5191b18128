// Stand-in for the bundled Play services creator of ScopeDetail (its CREATOR), missing from the
// bundled code: reads back what ScopeDetail.writeToParcel writes, field by field id.
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public class ScopeDetailCreator implements Parcelable.Creator<ScopeDetail> {
    @Override
    public ScopeDetail createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        List<String> list = null;
        FACLData facldata = null;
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
                case 4:
                    s2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    s3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    s4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    facldata = SafeParcelReader.createParcelable(parcel, header, FACLData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new ScopeDetail(i, s, s1, s2, s3, s4, list, facldata);
    }

    @Override
    public ScopeDetail[] newArray(int size) {
        return new ScopeDetail[size];
    }
}

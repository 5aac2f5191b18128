// Stand-in for the bundled Play services creator of k (its CREATOR), missing from the
// bundled code: reads back what k.writeToParcel writes, field by field id.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class l implements Parcelable.Creator<k> {
    @Override
    public k createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String sourceCorpus = null;
        ResultId[] resultIds = null;
        int resultCount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    sourceCorpus = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    resultIds = SafeParcelReader.createTypedArray(parcel, header, ResultId.CREATOR);
                    break;
                case 3:
                    resultCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new k(version, sourceCorpus, resultIds, resultCount);
    }

    @Override
    public k[] newArray(int size) {
        return new k[size];
    }
}

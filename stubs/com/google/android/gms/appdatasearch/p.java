// Stand-in for the bundled Play services creator of SuggestSpecification (its CREATOR), missing from the
// bundled code: reads back what SuggestSpecification.writeToParcel writes, field by field id.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class p implements Parcelable.Creator<SuggestSpecification> {
    @Override
    public SuggestSpecification createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int requestedMaxSuggestionCount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1000:
                    requestedMaxSuggestionCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new SuggestSpecification(requestedMaxSuggestionCount);
    }

    @Override
    public SuggestSpecification[] newArray(int size) {
        return new SuggestSpecification[size];
    }
}

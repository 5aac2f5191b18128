// Stand-in for the bundled Play services creator of SuggestionResults (its CREATOR), missing from the
// bundled code: reads back what SuggestionResults.writeToParcel writes, field by field id.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class q implements Parcelable.Creator<SuggestionResults> {
    @Override
    public SuggestionResults createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String errorMessage = null;
        String[] suggestions = null;
        String[] secondarySuggestions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    suggestions = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    secondarySuggestions = SafeParcelReader.createStringArray(parcel, header);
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
        return new SuggestionResults(version, errorMessage, suggestions, secondarySuggestions);
    }

    @Override
    public SuggestionResults[] newArray(int size) {
        return new SuggestionResults[size];
    }
}

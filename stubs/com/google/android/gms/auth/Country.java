// Stand-in for the bundled Play services parcelable auth.Country, which account-recovery data
// lists: a country's name and code in the SafeParcel layout. No creator for it is bundled, so
// it has its own.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class Country implements SafeParcelable {

    final int version;
    final String name;
    final String code;

    Country(int version, String name, String code) {
        this.version = version;
        this.name = name;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeString(out, 3, code, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            String name = null;
            String code = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        name = SafeParcelReader.createString(in, header);
                        break;
                    case 3:
                        code = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            if (in.dataPosition() != end) {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
            }
            return new Country(version, name, code);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}

// Stand-in for the bundled Play services parcelable appdatasearch.Section, a section a query asks for, by name.
// No creator for it is bundled, so it has its own; its SafeParcel ids are 1000 (version), 1, 2.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class Section implements SafeParcelable {

    final int version;
    final String name;

    Section(int version, String name) {
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            String name = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1000:
                        version = SafeParcelReader.readInt(in, header);
                        break;
                    case 1:
                        name = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            if (in.dataPosition() != end) {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
            }
            return new Section(version, name);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}

// Stand-in for the bundled Play services parcelable appdatasearch.ResultId, one search result, by corpus and document uri.
// No creator for it is bundled, so it has its own; its SafeParcel ids are 1000 (version), 1, 2.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResultId implements SafeParcelable {

    final int version;
    final String corpusName;
    final String uri;

    ResultId(int version, String corpusName, String uri) {
        this.version = version;
        this.corpusName = corpusName;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1000, version);
        SafeParcelWriter.writeString(out, 1, corpusName, false);
        SafeParcelWriter.writeString(out, 2, uri, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<ResultId> CREATOR = new Parcelable.Creator<ResultId>() {
        @Override
        public ResultId createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            String corpusName = null;
            String uri = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1000:
                        version = SafeParcelReader.readInt(in, header);
                        break;
                    case 1:
                        corpusName = SafeParcelReader.createString(in, header);
                        break;
                    case 2:
                        uri = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            if (in.dataPosition() != end) {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
            }
            return new ResultId(version, corpusName, uri);
        }

        @Override
        public ResultId[] newArray(int size) {
            return new ResultId[size];
        }
    };
}

// Stand-in for the bundled "+1" server model base PlusoneResponse: the JSON "kind" every
// response carries, parceled before the subclass's own fields.
package com.google.android.apps.pos.model;

import android.os.Parcel;

import com.google.api.client.util.Key;

public class PlusoneResponse {

    @Key
    private String kind;

    public String getKind() {
        return kind;
    }

    public int describeContents() {
        return 0;
    }

    protected void readFromParcel(Parcel in) {
        kind = in.readString();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(kind);
    }
}

/*
 * Saved state for the recipient view: the typed text, the selected items as one serialized list,
 * and a flag stored as an int. The Parcel constructor must read the fields in the order
 * writeToParcel writes them: text, list, flag.
 */
package com.google.android.apps.babel.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public class AudienceView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<AudienceView$SavedState> CREATOR = new SavedStateCreator();
    private boolean extraFlag;
    public ArrayList<AudienceView$PersonOrCircle> savedItems;
    public String text;

    AudienceView$SavedState(Parcel in) {
        super(in);
        this.text = in.readString();
        this.savedItems = (ArrayList) in.readSerializable();
        this.extraFlag = in.readInt() != 0;
    }

    public AudienceView$SavedState(Parcelable in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.text);
        out.writeSerializable(this.savedItems);
        out.writeInt(this.extraFlag ? 1 : 0);
    }
}

package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator stored in SignUpState.CREATOR. It rebuilds a state object through the Parcel
 * constructor and allocates SignUpState arrays.
 */
final class SignUpStateCreator
  implements Parcelable.Creator<SignUpState>
{
  public final SignUpState createFromParcel(Parcel paramParcel)
  {
    return new SignUpState(paramParcel);
  }

  public final SignUpState[] newArray(int paramInt)
  {
    return new SignUpState[paramInt];
  }
}

/*
 * Carries an account name, an auth token and an optional Intent across a Parcel. writeToParcel
 * writes the two strings, then either a 1 followed by the Intent or a lone 0. The Parcel
 * constructor reads the same sequence in the same order, so the two methods must change together.
 */
package com.google.android.gsf;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleLoginCredentialsResult
  implements Parcelable
{
  public static final Parcelable.Creator<GoogleLoginCredentialsResult> CREATOR = new GoogleLoginCredentialsResultCreator();
  private Intent accountIntent = null;
  private String authToken = null;
  private String mAccount = null;

  GoogleLoginCredentialsResult(Parcel paramParcel)
  {
    this.mAccount = paramParcel.readString();
    this.authToken = paramParcel.readString();
    int i = paramParcel.readInt();
    this.accountIntent = null;
    // A leading 1 marks that an Intent follows in the parcel
    if (i == 1)
    {
      this.accountIntent = new Intent();
      this.accountIntent.readFromParcel(paramParcel);
      // The Intent's extras are unpacked with this class's class loader.
      this.accountIntent.setExtrasClassLoader(getClass().getClassLoader());
    }
  }

  public GoogleLoginCredentialsResult()
  {
  }

  public int describeContents()
  {
    // Returns the Intent's content flags, such as whether it carries file descriptors, or 0 when
    // there is no Intent.
    if (this.accountIntent != null)
      return this.accountIntent.describeContents();
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.mAccount);
    paramParcel.writeString(this.authToken);
    if (this.accountIntent != null)
    {
      paramParcel.writeInt(1);
      this.accountIntent.writeToParcel(paramParcel, 0);
    }
    else
    {
      paramParcel.writeInt(0);
    }
  }
}

/*
 * Carries a display name, email, token and signedUp flag, added to the PlusoneResponse fields and
 * readable from JSON or from a Parcel. Both parcel methods handle the superclass data first, then
 * displayName, email, the flag as a nullable string, and token, and the order must stay the same
 * on both sides. equals compares the kind and all four fields. hashCode leaves out the token, and
 * objects that equals treats as equal still get the same hash.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class SignUpState extends PlusoneResponse
  implements Parcelable
{
  public static final Parcelable.Creator<SignUpState> CREATOR = new SignUpStateCreator();

  @Key("display_name")
  private String displayName;

  @Key
  private String email;

  @Key
  private Boolean signedUp = Boolean.valueOf(false);

  @Key
  private String token;

  public SignUpState()
  {
  }

  public SignUpState(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }

  public boolean equals(Object paramObject)
  {
    boolean bool1;
    if (!(paramObject instanceof SignUpState)) {
      bool1 = super.equals(paramObject);
    } else {
      SignUpState localSignUpState = (SignUpState)paramObject;
      bool1 = false;
      if (Objects.equal(getKind(), localSignUpState.getKind())) {
        boolean bool2 = Objects.equal(this.displayName, localSignUpState.displayName);
        bool1 = false;
        if (bool2) {
          boolean bool3 = Objects.equal(this.email, localSignUpState.email);
          bool1 = false;
          if (bool3) {
            if ((Objects.equal(this.signedUp, localSignUpState.signedUp)) && (Objects.equal(this.token, localSignUpState.token)))
              bool1 = true;
            else
              bool1 = false;
          }
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = getKind();
    arrayOfObject[1] = this.displayName;
    arrayOfObject[2] = this.email;
    arrayOfObject[3] = this.signedUp;
    return Arrays.hashCode(arrayOfObject);
  }

  protected final void readFromParcel(Parcel paramParcel) {
    super.readFromParcel(paramParcel);
    this.displayName = paramParcel.readString();
    this.email = paramParcel.readString();
    // A null string keeps the default value
    String str = paramParcel.readString();
    // For example, a written "false" becomes FALSE, while a null string leaves signedUp at its
    // initial FALSE. Boolean.valueOf returns TRUE only for "true" in any letter case.
    if (str != null) this.signedUp = Boolean.valueOf(str);
    // The token comes after the flag string, so the flag must be read even when it is null to keep
    // this read aligned.
    this.token = paramParcel.readString();
  }

  public String toString()
  {
    return Objects.toStringHelper(this).addValue(this.displayName).addValue(this.signedUp).toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.displayName);
    paramParcel.writeString(this.email);
    // Written as a string so that null can be told apart
    Boolean localBoolean = this.signedUp;
    String str = null;
    if (localBoolean != null) str = String.valueOf(this.signedUp);
    paramParcel.writeString(str);
    paramParcel.writeString(this.token);
  }
}

/*
 * Element type of the errors array in PlusoneError, holding five strings (domain, location,
 * reason, message and extendedHelp) mapped from JSON by @Key and copied through a Parcel.
 * writeToParcel and the Parcel constructor both use the order domain, location, reason, message,
 * extendedHelp, which differs from the order the fields are declared in. PlusoneErrorDataCreator
 * calls the constructor when PlusoneError reads its errors array. Equality and hashing cover all
 * five strings.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class PlusoneError$Data implements Parcelable {
  public static final Parcelable.Creator<PlusoneError$Data> CREATOR = new PlusoneErrorDataCreator();

  @Key
  private String domain;

  @Key
  private String extendedHelp;

  @Key
  private String location;

  @Key
  private String message;

  @Key
  private String reason;

  public PlusoneError$Data() {
  }

  public PlusoneError$Data(Parcel paramParcel) {
    // The read order follows writeToParcel, not the declaration order. Every value is a string, so
    // a mismatch would not fail loudly but would put text into the wrong fields.
    this.domain = paramParcel.readString();
    this.location = paramParcel.readString();
    this.reason = paramParcel.readString();
    this.message = paramParcel.readString();
    this.extendedHelp = paramParcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * A null argument fails the instanceof test and falls through to Object.equals, which returns
   * false.
   */
  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof PlusoneError$Data)) {
      bool1 = super.equals(paramObject);
    } else {
      PlusoneError$Data data = (PlusoneError$Data) paramObject;
      boolean bool2 = Objects.equal(this.domain, data.domain);
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(this.location, data.location);
        bool1 = false;
        if (bool3) {
          boolean bool4 = Objects.equal(this.reason, data.reason);
          bool1 = false;
          if (bool4) {
            boolean bool5 = Objects.equal(this.message, data.message);
            bool1 = false;
            if (bool5) {
              boolean bool6 = Objects.equal(this.extendedHelp, data.extendedHelp);
              bool1 = false;
              if (bool6) bool1 = true;
            }
          }
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[5];
    arrayOfObject[0] = this.domain;
    arrayOfObject[1] = this.location;
    arrayOfObject[2] = this.reason;
    arrayOfObject[3] = this.message;
    arrayOfObject[4] = this.extendedHelp;
    return Arrays.hashCode(arrayOfObject);
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(this.domain);
    paramParcel.writeString(this.location);
    paramParcel.writeString(this.reason);
    paramParcel.writeString(this.message);
    paramParcel.writeString(this.extendedHelp);
  }
}

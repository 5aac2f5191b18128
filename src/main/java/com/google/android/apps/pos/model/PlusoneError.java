/*
 * Carries a numeric code, an array of PlusoneError$Data details and a message, added to the
 * PlusoneResponse fields. The parcel holds the superclass data, then the code, the detail count,
 * the typed detail array and the message, and readFromParcel reads them back in the same order.
 * equals compares the detail arrays by content with Arrays.equals, and hashCode matches that by
 * hashing the array contents. toString reports only the code and message.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class PlusoneError extends PlusoneResponse implements Parcelable {
  public static final Parcelable.Creator<PlusoneError> CREATOR = new PlusoneErrorCreator();

  @Key
  private int code;

  /**
   * It starts empty so that writeToParcel can take its length before anything is assigned.
   */
  @Key
  private PlusoneError$Data[] errors = new PlusoneError$Data[0];

  @Key
  private String message;

  public PlusoneError() {
  }

  public PlusoneError(Parcel paramParcel) {
    readFromParcel(paramParcel);
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof PlusoneError)) {
      bool1 = super.equals(paramObject);
    } else {
      PlusoneError error = (PlusoneError) paramObject;
      boolean bool2 = Objects.equal(getKind(), error.getKind());
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(Integer.valueOf(this.code), Integer.valueOf(error.code));
        bool1 = false;
        if (bool3) {
          boolean bool4 = Arrays.equals(this.errors, error.errors);
          bool1 = false;
          if (bool4) {
            boolean bool5 = Objects.equal(this.message, error.message);
            bool1 = false;
            if (bool5) bool1 = true;
          }
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = getKind();
    arrayOfObject[1] = Integer.valueOf(this.code);
    // Arrays.hashCode over the detail array hashes it by content, which matches Arrays.equals in
    // equals. Hashing the array object directly would use its identity instead.
    arrayOfObject[2] = Integer.valueOf(Arrays.hashCode(this.errors));
    arrayOfObject[3] = this.message;
    return Arrays.hashCode(arrayOfObject);
  }

  protected final void readFromParcel(Parcel paramParcel) {
    super.readFromParcel(paramParcel);
    this.code = paramParcel.readInt();
    this.errors = new PlusoneError$Data[paramParcel.readInt()];
    paramParcel.readTypedArray(this.errors, PlusoneError$Data.CREATOR);
    this.message = paramParcel.readString();
  }

  public String toString() {
    StringBuffer localStringBuffer = new StringBuffer();
    // For example, code 404 with message Not Found gives the class name followed by [404 Not
    // Found]. A null message prints as null.
    localStringBuffer.append(PlusoneError.class.getName()).append("[").append(this.code).append(" ").append(this.message).append("]");
    return localStringBuffer.toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeInt(this.code);
    paramParcel.writeInt(this.errors.length);
    paramParcel.writeTypedArray(this.errors, 1);
    paramParcel.writeString(this.message);
  }
}

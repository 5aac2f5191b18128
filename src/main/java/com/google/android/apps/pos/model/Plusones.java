/*
 * Holds an array of Plusone items and a pageToken string, added to the PlusoneResponse fields. The
 * parcel carries the superclass data first, then the token, the item count and the typed item
 * array. On read, each Plusone is rebuilt through Plusone.CREATOR. Equality and hashing treat the
 * item array by content, and toString lists each item's own toString.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Plusones extends PlusoneResponse implements Parcelable {
  public static final Parcelable.Creator<Plusones> CREATOR = new PlusonesCreator();

  @Key
  private Plusone[] items = new Plusone[0];

  @Key
  private String pageToken;

  public Plusones() {
  }

  public Plusones(Parcel paramParcel) {
    readFromParcel(paramParcel);
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof Plusones)) {
      bool1 = super.equals(paramObject);
    } else {
      Plusones plusones = (Plusones) paramObject;
      boolean bool2 = Objects.equal(getKind(), plusones.getKind());
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(this.pageToken, plusones.pageToken);
        bool1 = false;
        if (bool3) {
          boolean bool4 = Arrays.equals(this.items, plusones.items);
          bool1 = false;
          if (bool4) bool1 = true;
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = getKind();
    arrayOfObject[1] = this.pageToken;
    arrayOfObject[2] = this.items;
    return Arrays.deepHashCode(arrayOfObject);
  }

  protected final void readFromParcel(Parcel paramParcel) {
    super.readFromParcel(paramParcel);
    this.pageToken = paramParcel.readString();
    // The count written before the typed array sets this array's size. For three items the parcel
    // holds 3, then writeTypedArray's own count of 3 and the items, and readTypedArray fails if
    // its count differs from this array's length.
    this.items = new Plusone[paramParcel.readInt()];
    paramParcel.readTypedArray(this.items, Plusone.CREATOR);
  }

  public String toString() {
    return Arrays.toString(this.items);
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.pageToken);
    paramParcel.writeInt(this.items.length);
    paramParcel.writeTypedArray(this.items, 1);
  }
}

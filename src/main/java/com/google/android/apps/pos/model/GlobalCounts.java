/*
 * Holds a numeric count and an array of Person entries, filled from JSON through the @Key fields
 * and passed between Android components as a Parcelable. The Parcel constructor reads values in
 * the same order writeToParcel writes them: count, array length, then the typed array.
 * GlobalCountsCreator calls that constructor when a parcel is unpacked. Equality and hashing both
 * compare the person array by content.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class GlobalCounts implements Parcelable {
  public static final Parcelable.Creator<GlobalCounts> CREATOR = new GlobalCountsCreator();

  @Key
  private Double count = 0.0D;

  /**
   * Bound to the JSON name person. It starts as an empty array so that writeToParcel can take its
   * length before anything is assigned.
   */
  @Key("person")
  private Person[] persons = new Person[0];

  public GlobalCounts() {
  }

  public GlobalCounts(Parcel paramParcel) {
    this.count = Double.valueOf(paramParcel.readDouble());
    // The length that writeToParcel writes first sizes this array. readTypedArray then reads its
    // own stored count and fails if that count differs from this array's length.
    this.persons = new Person[paramParcel.readInt()];
    paramParcel.readTypedArray(this.persons, Person.CREATOR);
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof GlobalCounts)) {
      bool1 = super.equals(paramObject);
    } else {
      GlobalCounts counts = (GlobalCounts) paramObject;
      boolean bool2 = Objects.equal(this.count, counts.count);
      bool1 = false;
      if (bool2) {
        boolean bool3 = Arrays.equals(this.persons, counts.persons);
        bool1 = false;
        if (bool3) bool1 = true;
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this.count;
    arrayOfObject[1] = this.persons;
    // deepHashCode hashes the person array element by element, so it agrees with the Arrays.equals
    // check in equals.
    return Arrays.deepHashCode(arrayOfObject);
  }

  public String toString() {
    return Objects.toStringHelper(this).addValue(this.count).toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeDouble(this.count.doubleValue());
    paramParcel.writeInt(this.persons.length);
    paramParcel.writeTypedArray(this.persons, 1);
  }
}

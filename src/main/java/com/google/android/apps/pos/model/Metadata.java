/*
 * Groups a GlobalCounts object with title and type strings as a model that can be read from JSON
 * and carried in a Parcel. writeToParcel nests the counts as a parcelable and follows it with the
 * two strings. The Parcel constructor reads the same three items back in the same order, and
 * MetadataCreator invokes it. Equality compares all three fields and hands the counts check to
 * GlobalCounts.equals.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Metadata implements Parcelable {
  public static final Parcelable.Creator<Metadata> CREATOR = new MetadataCreator();

  @Key
  private GlobalCounts counts = new GlobalCounts();

  @Key
  private String title;

  @Key
  private String type;

  public Metadata() {
  }

  public Metadata(Parcel paramParcel) {
    // The GlobalCounts class loader lets readParcelable find that type's CREATOR. A null that
    // writeParcelable wrote comes back here as null.
    this.counts = ((GlobalCounts)paramParcel.readParcelable(GlobalCounts.class.getClassLoader()));
    this.title = paramParcel.readString();
    this.type = paramParcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof Metadata)) {
      bool1 = super.equals(paramObject);
    } else {
      Metadata metadata = (Metadata) paramObject;
      boolean bool2 = Objects.equal(this.counts, metadata.counts);
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(this.title, metadata.title);
        bool1 = false;
        if (bool3) {
          boolean bool4 = Objects.equal(this.type, metadata.type);
          bool1 = false;
          if (bool4) bool1 = true;
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this.counts;
    arrayOfObject[1] = this.title;
    arrayOfObject[2] = this.type;
    // Arrays.hashCode calls counts.hashCode, so the person array inside counts is also hashed by
    // content.
    return Arrays.hashCode(arrayOfObject);
  }

  public String toString() {
    return Objects.toStringHelper(this).addValue(this.title).toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeParcelable(this.counts, 1);
    paramParcel.writeString(this.title);
    paramParcel.writeString(this.type);
  }
}

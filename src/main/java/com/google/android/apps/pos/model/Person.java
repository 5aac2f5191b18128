/*
 * Models a person with display name, id, nickname and URL, filled from JSON through @Key and
 * copied as a Parcelable. All four fields are strings. writeToParcel writes them and the Parcel
 * constructor reads them in one fixed order, and GlobalCounts depends on that order when it reads
 * its typed person array through Person.CREATOR. equals and hashCode cover every field, while
 * toString shows only the display name and id.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Person implements Parcelable {
  public static final Parcelable.Creator<Person> CREATOR = new PersonCreator();

  @Key
  private String displayName;

  @Key
  private String id;

  @Key
  private String nickname;

  @Key
  private String url;

  public Person() {
  }

  public Person(Parcel paramParcel) {
    // The reads must match the order in writeToParcel. Every value is an untagged string, so
    // swapping two reads would not raise an error. It would put the text into the wrong fields.
    this.displayName = paramParcel.readString();
    this.id = paramParcel.readString();
    this.nickname = paramParcel.readString();
    this.url = paramParcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof Person)) {
      bool1 = super.equals(paramObject);
    } else {
      Person person = (Person) paramObject;
      boolean bool2 = Objects.equal(this.displayName, person.displayName);
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(this.id, person.id);
        bool1 = false;
        if (bool3) {
          boolean bool4 = Objects.equal(this.nickname, person.nickname);
          bool1 = false;
          if (bool4) {
            boolean bool5 = Objects.equal(this.url, person.url);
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
    arrayOfObject[0] = this.displayName;
    arrayOfObject[1] = this.id;
    arrayOfObject[2] = this.nickname;
    arrayOfObject[3] = this.url;
    return Arrays.hashCode(arrayOfObject);
  }

  public String toString() {
    return Objects.toStringHelper(this).addValue(this.displayName).addValue(this.id).toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(this.displayName);
    paramParcel.writeString(this.id);
    paramParcel.writeString(this.nickname);
    paramParcel.writeString(this.url);
  }
}

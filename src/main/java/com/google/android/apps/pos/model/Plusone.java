/*
 * Models one entry with annotation text and type, an id, nested Metadata and a viewer flag, added
 * to the fields PlusoneResponse handles. The Parcel constructor and writeToParcel both run the
 * superclass step first, so its data comes before this class's data in the parcel. The subclass
 * values follow in one fixed order, and the Boolean flag is stored as a nullable string. Plusones
 * uses CREATOR to read arrays of these entries.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Plusone extends PlusoneResponse implements Parcelable {
  public static final Parcelable.Creator<Plusone> CREATOR = new PlusoneCreator();

  @Key
  private String annotation;

  @Key
  private String annotationType;

  @Key
  private String id;

  @Key
  private Metadata metadata = new Metadata();

  @Key("isSetByViewer")
  private Boolean setByViewer = Boolean.FALSE;

  public Plusone() {
  }

  public Plusone(Parcel paramParcel) {
    // Delegates to readFromParcel. That method is final, so a subclass cannot change the read
    // sequence during construction.
    readFromParcel(paramParcel);
  }

  public boolean equals(Object paramObject) {
    boolean bool1;
    if (!(paramObject instanceof Plusone)) {
      bool1 = super.equals(paramObject);
    } else {
      Plusone plusone = (Plusone) paramObject;
      // getKind comes from PlusoneResponse. The kind takes part in equality together with the five
      // fields declared here.
      boolean bool2 = Objects.equal(getKind(), plusone.getKind());
      bool1 = false;
      if (bool2) {
        boolean bool3 = Objects.equal(this.annotation, plusone.annotation);
        bool1 = false;
        if (bool3) {
          boolean bool4 = Objects.equal(this.id, plusone.id);
          bool1 = false;
          if (bool4) {
            boolean bool5 = Objects.equal(this.annotationType, plusone.annotationType);
            bool1 = false;
            if (bool5) {
              boolean bool6 = Objects.equal(this.metadata, plusone.metadata);
              bool1 = false;
              if (bool6) {
                boolean bool7 = Objects.equal(this.setByViewer, plusone.setByViewer);
                bool1 = false;
                if (bool7) bool1 = true;
              }
            }
          }
        }
      }
    }
    return bool1;
  }

  public int hashCode() {
    Object[] arrayOfObject = new Object[6];
    arrayOfObject[0] = getKind();
    arrayOfObject[1] = this.annotation;
    arrayOfObject[2] = this.id;
    arrayOfObject[3] = this.annotationType;
    arrayOfObject[4] = this.metadata;
    arrayOfObject[5] = this.setByViewer;
    return Arrays.hashCode(arrayOfObject);
  }

  protected final void readFromParcel(Parcel paramParcel) {
    // The superclass fields are read first because writeToParcel writes them first. Reversing
    // either side would misalign every later read.
    super.readFromParcel(paramParcel);
    this.annotation = paramParcel.readString();
    this.id = paramParcel.readString();
    this.annotationType = paramParcel.readString();
    this.metadata = ((Metadata)paramParcel.readParcelable(Metadata.class.getClassLoader()));
    // A null string keeps the default value
    String str = paramParcel.readString();
    if (str != null) this.setByViewer = Boolean.valueOf(str);
  }

  public String toString() {
    return Objects.toStringHelper(this).addValue(this.id).addValue(this.setByViewer).toString();
  }

  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.annotation);
    paramParcel.writeString(this.id);
    paramParcel.writeString(this.annotationType);
    // If metadata is null, a null marker is written and readFromParcel gets null back.
    paramParcel.writeParcelable(this.metadata, 0);
    // Written as a string so that null can be told apart
    Boolean localBoolean = this.setByViewer;
    String str = null;
    // For example, TRUE becomes "true", which Boolean.valueOf turns back into TRUE on read. A null
    // flag becomes a null string, and the reader then leaves the flag at FALSE.
    if (localBoolean != null) str = String.valueOf(this.setByViewer);
    paramParcel.writeString(str);
  }
}

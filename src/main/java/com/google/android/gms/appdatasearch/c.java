/*
 * Parcelable.Creator for GlobalSearchApplicationInfo. It reads four strings and four ints by field
 * id up to an end position taken first, then hands them to the constructor. When its id is absent,
 * each int defaults to 0 and each string to null, and ids outside 1 to 7 and 1000 go to the
 * default branch. The typed c overloads do the work; createFromParcel and newArray just call them.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class c implements Parcelable.Creator {
  public GlobalSearchApplicationInfo c(Parcel in) {
    String tag = null;
    int iconResourceId = 0;
    int timesUsed = 0;
    int enabledState = 0;
    int version = 0;
    String name = null;
    String associatedSettingsName = null;
    String associatedSettingsCorpusName = null;
    int where = com.google.android.gms.common.internal.safeparcel.a.af(in);
    while (in.dataPosition() < where) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(in);
      // Ids 1, 5, 6 and 7 carry strings, and ids 2, 3, 4 and 1000 carry ints; a repeated id keeps
      // its last value.
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          name = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        case 2: 
          iconResourceId = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        case 3: 
          timesUsed = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        case 4: 
          enabledState = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        case 5: 
          tag = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        case 6: 
          associatedSettingsName = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        case 7: 
          associatedSettingsCorpusName = com.google.android.gms.common.internal.safeparcel.a.l(in, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(in, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(in, i);
        }
    }
    // Exact-match check: a read that ends past the end position throws, so a malformed field never
    // yields a partly filled object.
    if (in.dataPosition() != where) {
      throw new a$a("Overread allowed size end=" + where, in);
    }
    // Argument order follows the constructor, not the ids: the id 5 string sits after the three
    // ints.
    return new GlobalSearchApplicationInfo(version, name, iconResourceId, timesUsed, enabledState, tag, associatedSettingsName, associatedSettingsCorpusName);
  }

  public GlobalSearchApplicationInfo[] c(int size) {
    return new GlobalSearchApplicationInfo[size];
  }

  public Object createFromParcel(Parcel parcel) {
    return c(parcel);
  }

  public Object[] newArray(int size) {
    return c(size);
  }
}

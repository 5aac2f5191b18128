/*
 * Parcelable.Creator for RegisterCorpusInfo. It reads two strings, a Uri, a RegisterSectionInfo
 * array, a GlobalSearchCorpusConfig, a boolean and the int under id 1000, handing the nested types
 * to their own CREATORs. The loop runs until the position reaches the end fetched first, and the
 * final position is checked to land exactly there.
 */
package com.google.android.gms.appdatasearch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;

public class g implements Parcelable.Creator {
  public Object createFromParcel(Parcel parcel) {
    return g(parcel);
  }

  public RegisterCorpusInfo g(Parcel parcel) {
    int version = 0;
    // These defaults apply when an id is missing: trimmable starts true rather than false, and
    // versionId starts as "0", so a parcel without ids 2 or 8 still yields true and "0".
    boolean trimmable = true;
    GlobalSearchCorpusConfig config = null;
    Uri contentProviderUri = null;
    RegisterSectionInfo[] sections = null;
    String corpusName = null;
    String versionId = "0";
    int size = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
    while (parcel.dataPosition() < size) {
      int i = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
      // There is no case for ids 5 or 6; such fields go to the default branch like any other
      // unknown id.
      switch (com.google.android.gms.common.internal.safeparcel.a.aq(i)) {
        case 1: 
          corpusName = com.google.android.gms.common.internal.safeparcel.a.l(parcel, i);
          break;
        case 2: 
          versionId = com.google.android.gms.common.internal.safeparcel.a.l(parcel, i);
          break;
        case 3: 
          contentProviderUri = com.google.android.gms.common.internal.safeparcel.a.a(parcel, i, Uri.CREATOR);
          break;
        case 4: 
          sections = com.google.android.gms.common.internal.safeparcel.a.b(parcel, i, RegisterSectionInfo.CREATOR);
          break;
        case 7: 
          config = com.google.android.gms.common.internal.safeparcel.a.a(parcel, i, GlobalSearchCorpusConfig.CREATOR);
          break;
        case 8: 
          trimmable = com.google.android.gms.common.internal.safeparcel.a.c(parcel, i);
          break;
        case 1000: 
          version = com.google.android.gms.common.internal.safeparcel.a.f(parcel, i);
          break;
        default: 
          com.google.android.gms.common.internal.safeparcel.a.b(parcel, i);
        }
    }
    // A position past the end throws instead of returning a partly read object.
    if (parcel.dataPosition() != size) {
      throw new a$a("Overread allowed size end=" + size, parcel);
    }
    return new RegisterCorpusInfo(version, corpusName, versionId, contentProviderUri, sections, config, trimmable);
  }

  public RegisterCorpusInfo[] g(int i) {
    return new RegisterCorpusInfo[i];
  }

  public Object[] newArray(int i) {
    return g(i);
  }
}

/*
 * Decodes a ProxyCard from a safe-parcel Parcel, with createFromParcel and newArray as the untyped
 * Parcelable.Creator entry points that forward to readFromParcel and newProxyCardArray. Fields are
 * read by id until the end offset from the object header: ids 1, 4 and 5 are ints, and ids 2 and 3
 * are strings.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ProxyCardCreator
  implements Parcelable.Creator
{
  public ProxyCard readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    int k = 0;
    String str1 = null;
    String str2 = null;
    // The local names do not follow field-id order: m holds id 1, str2 holds id 2, str1 holds id
    // 3, k holds id 4 and i holds id 5.
    int m = 0;
    // Read fields by id until the end of the object; unknown ids are skipped
    while (paramParcel.dataPosition() < j)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1:
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2:
        str2 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 3:
        str1 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 4:
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 5:
        i = SafeParcelReader.readInt(paramParcel, n);
      }
    }
    if (paramParcel.dataPosition() != j)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    // Values are passed in field-id order 1 to 5, and a field absent from the parcel arrives as 0
    // or null.
    return new ProxyCard(m, str2, str1, k, i);
  }

  public ProxyCard[] newProxyCardArray(int paramInt)
  {
    return new ProxyCard[paramInt];
  }

  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  public Object[] newArray(int paramInt)
  {
    return newProxyCardArray(paramInt);
  }
}

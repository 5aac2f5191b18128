/*
 * Decodes an OfferWalletObject from a safe-parcel Parcel for the Parcelable framework, with
 * createFromParcel and newArray forwarding to the typed readFromParcel and
 * newOfferWalletObjectArray. readFromParcel takes the end offset from the object header and reads
 * tagged fields until it reaches that offset: id 1 is an int, and ids 2 and 3 are strings.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class OfferWalletObjectCreator
  implements Parcelable.Creator
{
  public OfferWalletObject readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    String str1 = null;
    // j marks where this object's bytes end, and fields are read only while the position is below
    // it.
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    String str2 = null;
    // Read fields by id until the end of the object; unknown ids are skipped
    while (paramParcel.dataPosition() < j)
    {
      int k = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1:
        i = SafeParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        str1 = SafeParcelReader.createString(paramParcel, k);
        break;
      case 3:
        str2 = SafeParcelReader.createString(paramParcel, k);
      }
    }
    // Ending past j means the last field overran the object's declared size, so a ParseException
    // is thrown.
    if (paramParcel.dataPosition() != j)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    // Arguments follow field-id order 1, 2, 3, and a missing field arrives as 0 or null.
    return new OfferWalletObject(i, str1, str2);
  }

  public OfferWalletObject[] newOfferWalletObjectArray(int paramInt)
  {
    return new OfferWalletObject[paramInt];
  }

  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  public Object[] newArray(int paramInt)
  {
    return newOfferWalletObjectArray(paramInt);
  }
}

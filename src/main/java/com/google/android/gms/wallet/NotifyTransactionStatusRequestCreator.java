/*
 * Rebuilds a NotifyTransactionStatusRequest from a safe-parcel encoded Parcel. createFromParcel
 * and newArray are the untyped Parcelable.Creator entry points, and they forward to readFromParcel
 * and newRequestArray. readFromParcel takes the object's end offset from the header and reads
 * tagged fields until it reaches that offset: ids 1 and 3 are ints, ids 2 and 4 are strings. A
 * field absent from the parcel keeps its default of 0 or null.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class NotifyTransactionStatusRequestCreator implements Parcelable.Creator
{
  public NotifyTransactionStatusRequest[] newRequestArray(int paramInt)
  {
    return new NotifyTransactionStatusRequest[paramInt];
  }

  public NotifyTransactionStatusRequest readFromParcel(Parcel paramParcel)
  {
    int i = 0;
    // j is the absolute parcel position where this object ends, and both the loop and the overread
    // check compare against it.
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    String str1 = null;
    String str2 = null;
    int k = 0;
    // Read fields by id until the end of the object; unknown ids are skipped
    while (paramParcel.dataPosition() < j)
    {
      int m = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(m))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, m);
        break;
      case 1:
        i = SafeParcelReader.readInt(paramParcel, m);
        break;
      case 2:
        str2 = SafeParcelReader.createString(paramParcel, m);
        break;
      case 3:
        k = SafeParcelReader.readInt(paramParcel, m);
        break;
      case 4:
        str1 = SafeParcelReader.createString(paramParcel, m);
      }
    }
    // The loop exits only at or past j, so a mismatch here means a field's length ran past the
    // object's end, and the parse fails instead of returning a partly read object.
    if (paramParcel.dataPosition() != j)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    // Arguments are in field-id order 1, 2, 3, 4, which puts str2 (id 2) before str1 (id 4).
    return new NotifyTransactionStatusRequest(i, str2, k, str1);
  }

  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  public Object[] newArray(int paramInt)
  {
    return newRequestArray(paramInt);
  }
}

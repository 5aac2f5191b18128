/*
 * Wraps one string location in field 1 for the protobuf nano wire format, plus any unknown fields.
 * The field is written and counted when locationSet is true or the string differs from its initial
 * value, and writeTo and getSerializedSize use the same test so their sizes agree.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class LocationInfo extends MessageNano
{
  private static LocationInfo[] EMPTY_ARRAY = new LocationInfo[0];
  private List<UnknownFieldData> unknownFieldData;
  private String location = "";

  /**
   * Set by mergeFrom, so a location parsed from the input is written back even when it equals the
   * initial value.
   */
  private boolean locationSet = false;
  private int cachedSize = -1;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      // A 0 tag ends parsing; tag 10 is field 1 length-delimited, and any other tag goes to
      // unknownFieldData.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        this.location = input.readString();
        this.locationSet = true;
        break;
      default:
        if (this.unknownFieldData == null)
          this.unknownFieldData = new ArrayList<>();
        if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
          return this;
        break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    // location must be non-null here, since equals is called on it.
    if ((this.locationSet) || (!this.location.equals("")))
    {
      output.writeString(1, this.location);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  @Override
  public final int getCachedSize()
  {
    if (this.cachedSize < 0)
    {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    if ((this.locationSet) || (!this.location.equals("")))
    {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so "abc" costs 1
      // + 1 + 3 = 5 bytes.
      i += CodedOutputByteBufferNano.computeStringSize(1, this.location);
    }
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }
}

/*
 * Reads and writes a protobuf nano message with twelve numbered fields. These are a nested owner
 * message, repeated byte blobs, repeated int32 label ids, an int32 count, two booleans, repeated
 * ChatRef items and five BytesPayload messages. mergeFrom dispatches on each wire tag and either
 * appends to or replaces the matching field. writeTo and getSerializedSize walk the same fields in
 * ascending field-number order under the same presence tests, so the size they compute matches the
 * bytes written. Tags not recognised are kept in unknownFieldData and written after the known
 * fields, and getSerializedSize stores its total in cachedSize for getCachedSize to reuse.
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

public final class ChatSettings extends MessageNano
{
  private static ChatSettings[] EMPTY_ARRAY = new ChatSettings[0];
  /**
   * Created on the first unrecognised tag, so it stays null for input holding only known fields,
   * and is passed to the WireFormatNano helpers as it is.
   */
  private List<UnknownFieldData> unknownFieldData;
  public MessageEnvelope owner = null;

  private ChatRef[] items = ChatRef.EMPTY_ARRAY;

  private int[] labelIds = WireFormatNano.EMPTY_INT_ARRAY;

  private int count = 0;

  /**
   * Set once field 4 is parsed, so a count read as zero is still written back out; without it
   * writeTo would drop a zero count.
   */
  private boolean countSet = false;

  private boolean includeAvailability = false;

  private boolean includeAvailabilitySet = false;

  /**
   * Defaults to true, so field 7 is emitted only when enabledSet is true or the value is false: a
   * fresh message leaves it out, and assigning false makes it appear.
   */
  public boolean enabled = true;

  public boolean enabledSet = false;

  public BytesPayload firstRef = null;

  public BytesPayload secondRef = null;

  public BytesPayload thirdRef = null;

  private BytesPayload fourthRef = null;

  private BytesPayload fifthRef = null;

  private byte[][] blobs = WireFormatNano.EMPTY_BYTES_ARRAY;
  /**
   * -1 means no size has been computed yet; the value is not reset when fields change, so it
   * reflects the state at the last getSerializedSize call.
   */
  private int cachedSize = -1;

  /**
   * Each tag packs field number and wire type as number*8+type, so 10 is field 1 length-delimited,
   * 24 is field 3 varint and 98 is field 12 length-delimited.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    // readTag returns 0 at end of input, which ends the loop and returns this message.
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        // A singular message field is replaced by a fresh instance rather than merged into the old
        // one, so the last occurrence of its tag wins.
        this.owner = new MessageEnvelope();
        input.readMessage(this.owner);
        break;
      case 18:
        // getRepeatedFieldArrayLength counts the run of consecutive tag-18 entries from here, and
        // the array grows by that count so earlier blobs are kept; with 2 blobs stored and a run
        // of 3, j is 3, the array becomes length 5 and indices 2 to 4 are filled.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        int k = this.blobs.length;
        byte[][] grownBlobs = new byte[k + j][];
        System.arraycopy(this.blobs, 0, grownBlobs, 0, k);
        this.blobs = grownBlobs;
        // every element but the last is followed by the tag of the next one
        while (k < this.blobs.length - 1)
        {
          this.blobs[k] = input.readBytes();
          input.readTag();
          k++;
        }
        // The last element is read without consuming the tag after it, leaving that tag for the
        // readTag at the top of the outer loop.
        this.blobs[k] = input.readBytes();
        break;
      case 24:
        j = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
        k = this.labelIds.length;
        int[] grownLabelIds = new int[k + j];
        System.arraycopy(this.labelIds, 0, grownLabelIds, 0, k);
        this.labelIds = grownLabelIds;
        while (k < this.labelIds.length - 1)
        {
          this.labelIds[k] = input.readInt32();
          input.readTag();
          k++;
        }
        this.labelIds[k] = input.readInt32();
        break;
      case 32:
        this.count = input.readInt32();
        this.countSet = true;
        break;
      case 40:
        this.includeAvailability = input.readBool();
        this.includeAvailabilitySet = true;
        break;
      case 50:
        j = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        k = this.items.length;
        ChatRef[] grownItems = new ChatRef[k + j];
        System.arraycopy(this.items, 0, grownItems, 0, k);
        this.items = grownItems;
        while (k < this.items.length - 1)
        {
          this.items[k] = new ChatRef();
          input.readMessage(this.items[k]);
          input.readTag();
          k++;
        }
        this.items[k] = new ChatRef();
        input.readMessage(this.items[k]);
        break;
      case 56:
        this.enabled = input.readBool();
        this.enabledSet = true;
        break;
      case 66:
        this.firstRef = new BytesPayload();
        input.readMessage(this.firstRef);
        break;
      case 74:
        this.secondRef = new BytesPayload();
        input.readMessage(this.secondRef);
        break;
      case 82:
        this.thirdRef = new BytesPayload();
        input.readMessage(this.thirdRef);
        break;
      case 90:
        this.fourthRef = new BytesPayload();
        input.readMessage(this.fourthRef);
        break;
      case 98:
        this.fifthRef = new BytesPayload();
        input.readMessage(this.fifthRef);
        break;
      // A false return from storeUnknownField ends parsing and returns the message as read so far.
      default:
        if (this.unknownFieldData == null)
          this.unknownFieldData = new ArrayList<>();
        if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag))
          return this;
        break;
      }
    }
  }

  /**
   * Any change to a presence test here must be mirrored in getSerializedSize, or the computed size
   * will no longer match the bytes written.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException, UnsupportedEncodingException
  {
    if (this.owner != null)
    {
      output.writeMessage(1, this.owner);
    }
    byte[][] blobArray = this.blobs;
    int i = blobArray.length;
    for (int j = 0; j < i; ++j)
    {
      byte[] blob = blobArray[j];
      output.writeBytes(2, blob);
    }
    if (this.labelIds.length > 0)
    {
      int[] idArray = this.labelIds;
      i = idArray.length;
      for (int j = 0; j < i; ++j)
      {
        int k = idArray[j];
        output.writeInt32(3, k);
      }
    }
    if ((this.countSet) || (this.count != 0))
    {
      output.writeInt32(4, this.count);
    }
    if ((this.includeAvailabilitySet) || (this.includeAvailability))
    {
      output.writeBool(5, this.includeAvailability);
    }
    ChatRef[] itemArray = this.items;
    i = itemArray.length;
    for (int j = 0; j < i; ++j)
    {
      ChatRef item = itemArray[j];
      output.writeMessage(6, item);
    }
    if ((this.enabledSet) || (!this.enabled))
    {
      output.writeBool(7, this.enabled);
    }
    if (this.firstRef != null)
    {
      output.writeMessage(8, this.firstRef);
    }
    if (this.secondRef != null)
    {
      output.writeMessage(9, this.secondRef);
    }
    if (this.thirdRef != null)
    {
      output.writeMessage(10, this.thirdRef);
    }
    if (this.fourthRef != null)
    {
      output.writeMessage(11, this.fourthRef);
    }
    if (this.fifthRef != null)
    {
      output.writeMessage(12, this.fifthRef);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }

  /**
   * Returns the stored size, computing it first only when none has been computed.
   */
  @Override
  public final int getCachedSize()
  {
    if (this.cachedSize < 0)
    {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  /**
   * Sums tag and value bytes for each field that writeTo would emit and refreshes cachedSize as a
   * side effect.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = 0;
    if (this.owner != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.owner);
    }
    if (this.blobs.length > 0)
    {
      int j = 0;
      int k = 0;
      byte[][] blobArray = this.blobs;
      int l = blobArray.length;
      for (int i1 = 0; i1 < l; ++i1)
      {
        byte[] blob = blobArray[i1];
        // Tag 18 fits in one varint byte, so each blob adds one tag byte, and
        // computeBytesSizeNoTag adds the length prefix plus the data; blobs of 3 and 200 bytes
        // give (1+3)+(2+200) plus 2 tag bytes, 208 in total.
        j += 1;
        k += CodedOutputByteBufferNano.computeBytesSizeNoTag(blob);
      }
      j = k + j;
      i += j;
    }
    if (this.labelIds.length > 0)
    {
      int j = 0;
      int[] idArray = this.labelIds;
      int k = idArray.length;
      for (int l = 0; l < k; ++l)
      {
        int i1 = idArray[l];
        j += CodedOutputByteBufferNano.computeInt32SizeNoTag(i1);
      }
      // Tag 24 is one byte per value, so ids 1 and 300 cost 1+2 plus 2, that is 5 bytes; a
      // negative id takes 10 bytes because int32 is sign-extended on the wire.
      j += 1 * this.labelIds.length;
      i += j;
    }
    if ((this.countSet) || (this.count != 0))
    {
      i += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
    }
    if ((this.includeAvailabilitySet) || (this.includeAvailability))
    {
      i += CodedOutputByteBufferNano.fa(5);
    }
    ChatRef[] itemArray = this.items;
    int j = itemArray.length;
    for (int k = 0; k < j; ++k)
    {
      ChatRef item = itemArray[k];
      i += CodedOutputByteBufferNano.computeMessageSize(6, item);
    }
    if ((this.enabledSet) || (!this.enabled))
    {
      i += CodedOutputByteBufferNano.fa(7);
    }
    if (this.firstRef != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(8, this.firstRef);
    }
    if (this.secondRef != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(9, this.secondRef);
    }
    if (this.thirdRef != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(10, this.thirdRef);
    }
    if (this.fourthRef != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(11, this.fourthRef);
    }
    if (this.fifthRef != null)
    {
      i += CodedOutputByteBufferNano.computeMessageSize(12, this.fifthRef);
    }
    // Adds the kept unknown fields, matching the writeUnknownFields call at the end of writeTo.
    i += WireFormatNano.computeWireSize(this.unknownFieldData);
    this.cachedSize = i;
    return i;
  }
}

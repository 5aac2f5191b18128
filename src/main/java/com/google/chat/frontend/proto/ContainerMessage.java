/*
 * Holds a parsed protobuf message with one optional nested message in field 1, two repeated nested
 * messages in fields 2 and 3, and any fields it does not recognise. mergeFrom fills these from a
 * CodedInputByteBufferNano and appends to the repeated arrays rather than replacing them. writeTo
 * emits the fields in order 1, 2, 3, then the unknown fields. getSerializedSize walks the same
 * fields under the same conditions as writeTo and stores the total in cachedSize, which
 * getCachedSize reuses.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ContainerMessage extends MessageNano {

	private static ContainerMessage[] EMPTY_ARRAY = new ContainerMessage[0];
	public ExpiringMoodStatus header = null;
	private ExpiringItem[] items = null;
	public NotificationSetting[] entries = null;
	/**
	 * Created lazily on the first unrecognised tag, so it stays null when every tag read is known.
	 */
	private List<UnknownFieldData> unknownFieldData;
	/**
	 * -1 means no size has been computed yet; getCachedSize checks this to decide whether to
	 * compute one.
	 */
	private int cachedSize = -1;

	public ContainerMessage() {
		// Both repeated fields start as empty arrays, so mergeFrom can read their lengths and
		// writeTo and getSerializedSize can loop over them without null checks.
		this.items = ExpiringItem.EMPTY_ARRAY;
		this.entries = NotificationSetting.EMPTY_ARRAY;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// Tag 0 means the input is exhausted, which ends the merge.
				case 0:
					return this;
				// Tag 10 is field 1 with wire type 2 (length-delimited). A repeat of this field
				// replaces the earlier header instead of merging into it.
				case 10:
					this.header = new ExpiringMoodStatus();

					input.readMessage(this.header);
					break;
				case 18:
					// Counts how many consecutive copies of tag 18 (field 2, length-delimited)
					// start here, so the array grows once per run. Example: with 2 items already
					// held and a run of 3, the new array has 5 slots; slots 0-1 are copied and
					// slots 2-4 are read.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int i = items.length;

					ExpiringItem[] newItems = new ExpiringItem[i + arrayLength];

					System.arraycopy(this.items, 0, newItems, 0, i);
					this.items = newItems;

					// the tag between two consecutive elements is consumed here
					for (; i < items.length - 1; ++i) {
						this.items[i] = new ExpiringItem();
						input.readMessage(items[i]);
						input.readTag();
					}

					// The last element is read without a following readTag, so the next pass of
					// the outer loop reads the tag that follows the run.
					items[i] = new ExpiringItem();
					input.readMessage(items[i]);
					break;
				case 26:
					// Uses the same run-based append as field 2, for tag 26 (field 3,
					// length-delimited).
					arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					i = entries.length;

					NotificationSetting[] newEntries = new NotificationSetting[i + arrayLength];

					System.arraycopy(entries, 0, newEntries, 0, i);
					entries = newEntries;

					// the tag between two consecutive elements is consumed here
					for (; i < entries.length - 1; ++i) {
						entries[i] = new NotificationSetting();
						input.readMessage(entries[i]);
						input.readTag();
					}

					entries[i] = new NotificationSetting();
					input.readMessage(entries[i]);
					break;
				default:
					if (this.unknownFieldData == null) {
						this.unknownFieldData = new ArrayList<>();
					}

					// Unrecognised fields are kept so writeTo can re-emit them. A false result
					// stops the merge and returns what has been read so far.
					if (!WireFormatNano.storeUnknownField(unknownFieldData, input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
			UnsupportedEncodingException {
		// Each condition here matches one in getSerializedSize, so the computed size equals the
		// bytes written.
		if (this.header != null) {
			output.writeMessage(1, header);
		}

		ExpiringItem[] itemArray;
		int itemCount = (itemArray = this.items).length;

		for (int index = 0; index < itemCount; ++index) {
			ExpiringItem item = itemArray[index];
			output.writeMessage(2, item);
		}

		NotificationSetting[] entryArray;
		int entryCount = (entryArray = this.entries).length;

		for (int index = 0; index < entryCount; ++index) {
			NotificationSetting entry = entryArray[index];
			output.writeMessage(3, entry);
		}

		WireFormatNano.writeUnknownFields(unknownFieldData, output);
	}

	@Override
	public final int getCachedSize() {
		// A negative value means no size has been stored yet; getSerializedSize fills cachedSize
		// as a side effect.
		if (this.cachedSize < 0) {
			getSerializedSize();
		}

		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		if (this.header != null) {
			size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, header);
		}

		ExpiringItem[] itemArray;
		int itemCount = (itemArray = this.items).length;

		for (int index = 0; index < itemCount; ++index) {
			ExpiringItem item = itemArray[index];
			size += CodedOutputByteBufferNano.computeMessageSize(2, item);
		}

		NotificationSetting[] entryArray;
		int entryCount = (entryArray = this.entries).length;

		for (int index = 0; index < entryCount; ++index) {
			NotificationSetting entry = entryArray[index];
			size += CodedOutputByteBufferNano.computeMessageSize(3, entry);
		}

		size += WireFormatNano.computeWireSize(unknownFieldData);
		this.cachedSize = size;
		return size;
	}
}

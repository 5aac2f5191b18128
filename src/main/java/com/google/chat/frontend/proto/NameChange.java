/*
 * Holds a new name (field 1, public) and an old name (field 2, private), each with a has-flag, and
 * converts them to and from the nano wire format. mergeFrom gathers unrecognised fields, and
 * writeTo writes them after the known ones. getSerializedSize applies the same presence tests as
 * writeTo, so its cached total matches what writeTo outputs.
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

public final class NameChange extends MessageNano {
    private static NameChange[] EMPTY_ARRAY = new NameChange[0];
    public String newName = "";
    /**
     * Set whenever field 1 is parsed, so a name received as "" is written back rather than
     * omitted.
     */
    private boolean hasNewName = false;
    private String oldName = "";
    private boolean hasOldName = false;
    private int cachedSize = -1;
    private List<UnknownFieldData> unknownFieldData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.newName = input.readString();
                    this.hasNewName = true;
                    break;
                // Tag 18 is field 2, length-delimited, and is handled the same way wherever field
                // 1 appears.
                case 18:
                    this.oldName = input.readString();
                    this.hasOldName = true;
                    break;
                default:
                    if (this.unknownFieldData == null) {
                        this.unknownFieldData = new ArrayList();
                    }
                    if (WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
                        break;
                    }
                    // Stops parsing when the unknown field cannot be stored and returns the partly
                    // filled message.
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException,
            UnsupportedEncodingException {
        // newName is always written before oldName, whatever order they were read in.
        if (this.hasNewName || !this.newName.equals("")) {
            output.writeString(1, this.newName);
        }
        if (this.hasOldName || !this.oldName.equals("")) {
            output.writeString(2, this.oldName);
        }
        WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only while cachedSize is still -1; later calls return the stored total
        // even if the names have changed.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasNewName || !this.newName.equals("")) {
            size = CodedOutputByteBufferNano.computeStringSize(1, this.newName) + 0;
        }
        if (this.hasOldName || !this.oldName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.oldName);
        }
        this.cachedSize = size + WireFormatNano.computeWireSize(this.unknownFieldData);
        return this.cachedSize;
    }
}

/*
 * Declares two record types; ContactRecord is a protobuf nano message that writes, sizes and
 * parses eleven numbered fields by hand. writeTo and computeSerializedSize both skip every field
 * still at its default, so the two must test the same conditions for the size to match the bytes
 * written, and mergeFrom reads the tags back into the same fields.
 */
package app.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ContactMessages {
  final class ContactRecord extends MessageNano {

    public static volatile ContactRecord[] EMPTY;

    public long timestamp = 0L;
    public int sourceType = 0;
    public long costTime = 0L;
    public long totalCount = 0L;
    public String contactName = "";
    public String contactId = "";
    public int level = 0;
    public long size = 0L;
    public boolean enabled = false;
    public boolean visible = false;
    public int errorCode = 0;

    public ContactRecord() {
      // -1 marks the serialized size as not yet computed, following the MessageNano convention for
      // cachedSize.
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Zero, empty strings and false are not written at all, so a reader sees them as defaults;
      // field numbers 1 to 11 match the tags mergeFrom accepts.
      if (timestamp != 0) {
        output.writeUInt64(1, timestamp);
      }
      if (sourceType != 0) {
        output.writeInt32(2, sourceType);
      }
      if (costTime != 0) {
        output.writeUInt64(3, costTime);
      }
      if (totalCount != 0) {
        output.writeUInt64(4, totalCount);
      }
      if (!contactName.equals("")) {
        output.writeString(5, contactName);
      }
      if (!contactId.equals("")) {
        output.writeString(6, contactId);
      }
      if (level != 0) {
        output.writeUInt32(7, level);
      }
      if (size != 0) {
        output.writeUInt64(8, size);
      }
      if (enabled) {
        output.writeBool(9, enabled);
      }
      if (visible) {
        output.writeBool(10, visible);
      }
      if (errorCode != 0) {
        output.writeUInt32(11, errorCode);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      // The local size starts from the base class count and shadows the size field, which is why
      // field 8 is read as this.size below.
      int size = super.computeSerializedSize();
      if (timestamp != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
      }
      if (sourceType != 0) {
        size +=
            CodedOutputByteBufferNano.computeInt32Size(2, sourceType);
      }
      if (costTime != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(3, costTime);
      }
      if (totalCount != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(4, totalCount);
      }
      if (!contactName.equals("")) {
        size +=
            CodedOutputByteBufferNano.computeStringSize(5, contactName);
      }
      if (!contactId.equals("")) {
        size +=
            CodedOutputByteBufferNano.computeStringSize(6, contactId);
      }
      if (level != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt32Size(7, level);
      }
      if (this.size != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(8, this.size);
      }
      if (enabled) {
        size +=
            CodedOutputByteBufferNano.computeBoolSize(9, enabled);
      }
      if (visible) {
        size +=
            CodedOutputByteBufferNano.computeBoolSize(10, visible);
      }
      if (errorCode != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt32Size(11, errorCode);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, and
        // 42 is field 5 (40) plus 2 for a length-delimited string.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, so the message is returned.
          case 0:
            return this;
          case 8:
            timestamp = input.readUInt64();
            break;
          case 16:
            int value = input.readInt32();
            // Only values 0 through 8 are stored; any other value is consumed and dropped, leaving
            // sourceType as it was, for example still 0 on a fresh record.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
                sourceType = value;
                break;
            }
            break;
          case 24:
            costTime = input.readUInt64();
            break;
          case 32:
            totalCount = input.readUInt64();
            break;
          case 42:
            contactName = input.readString();
            break;
          case 50:
            contactId = input.readString();
            break;
          case 56:
            level = input.readUInt32();
            break;
          case 64:
            size = input.readUInt64();
            break;
          case 72:
            enabled = input.readBool();
            break;
          case 80:
            visible = input.readBool();
            break;
          case 88:
            errorCode = input.readUInt32();
            break;
          default:
            // Unknown fields are skipped, and parsing stops when parseUnknownField returns false.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /** One notify count of a user: type, ext type, count, sequence and server timestamp. */
  final class CountInfo {
    /**
     * Unlike ContactRecord, CountInfo extends nothing and has no serialization code, so these
     * fields are only plain holders.
     */
    public long userId = 0L;
    public int type = 0;
    public int extType = 0;
    public int count = 0;
    public long sequence = 0L;
    public long timestamp = 0L;
  }
}

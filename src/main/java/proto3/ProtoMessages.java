/*
 * Protobuf nano message classes that hold their fields as public values. Each writes only
 * non-default fields in writeTo, sizes exactly those in computeSerializedSize, and reads them back
 * in mergeFrom by matching wire tags while skipping unknown ones. A tag is (field << 3) | wire
 * type, so 8 and 16 are varint fields 1 and 2, and 10 and 18 are length-delimited fields 1 and 2.
 * A cachedSize of -1 marks the size as not yet computed.
 */
package proto3;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ProtoMessages {
    /**
     * A single int64 at field 1; unlike the later messages it has no empty-array helper and no
     * clear().
     */
    final class Int64Message extends MessageNano {
        public static volatile Int64Message[] cache;
        public long value;
        public Int64Message() {
            this.value = 0;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.value;
            // Zero adds nothing; value 300, for example, is a 2-byte varint plus 1 tag byte,
            // giving 3.
            return j != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(1, j) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Any tag other than 8 goes to parseUnknownField, which skips the field and
                // returns false on an end-group tag, ending the parse.
                if (tag == 8) {
                    this.value = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.value;
            // The default 0 is omitted, matching computeSerializedSize.
            if (j != 0) {
                output.writeInt64(1, j);
            }
            super.writeTo(output);
        }
    }
    /**
     * Holds type as int32 field 1 and timestamp as int64 field 2.
     */
    final class Int32Int64Message extends MessageNano {
        public static volatile Int32Int64Message[] cache;
        public int type;
        public long timestamp;
        public Int32Int64Message() {
            this.type = 0;
            this.timestamp = 0;
            this.cachedSize = -1;
        }
        /**
         * Double-checked lazy init on the volatile field, locked on InternalNano.LAZY_INIT_LOCK,
         * so all callers share one zero-length array.
         */
        public static Int32Int64Message[] getArray() {
            if (cache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cache == null) {
                        cache = new Int32Int64Message[0];
                    }
                }
            }
            return cache;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = this.type;
            // A negative type is sign-extended on the wire, taking 10 varint bytes plus the tag
            // byte.
            if (i != 0) {
                output.writeInt32(1, i);
            }
            long j = this.timestamp;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Its conditions must mirror writeTo, because the byte count returned here sizes the
            // output buffer.
            int size = super.computeSerializedSize();
            int i = this.type;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            long j = this.timestamp;
            // For type 1 and timestamp 0, the result is 1 tag byte + 1 value byte = 2.
            return j != 0 ? size + CodedOutputByteBufferNano.computeInt64Size(2, j) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A later occurrence of the same field overwrites the earlier value.
                if (tag == 8) {
                    this.type = input.readInt32();
                } else if (tag == 16) {
                    this.timestamp = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
    /**
     * Empty nested interface with no members.
     */
    interface ExtraMessages {}













    /**
     * Holds an int64 timestamp at field 1, and clear() resets it to 0.
     */
    final class Timestamp extends MessageNano {
        private static volatile Timestamp[] _emptyArray;
        public static Timestamp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Timestamp[0]; }
                }
            }
            return _emptyArray;
        }

        public long timestamp;

        public Timestamp() { clear(); }

        /**
         * Returns this so a reset can be chained; the constructor relies on it to set the
         * defaults.
         */
        public Timestamp clear() {
            timestamp = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (timestamp != 0L) { output.writeInt64(1, timestamp); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timestamp != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp); }
            return size;
        }

        @Override
        public Timestamp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: timestamp = input.readInt64(); break;
                    // Same unknown-field rule as above: reading stops once parseUnknownField
                    // returns false.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance; MessageNano.mergeFrom throws
         * InvalidProtocolBufferNanoException on malformed input.
         */
        public static Timestamp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Timestamp(), data);
        }
    }

    /**
     * Holds a command string at field 1 (tag 10) and opaque data bytes at field 2 (tag 18).
     */
    final class Request extends MessageNano {
        private static volatile Request[] _emptyArray;
        public static Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Request[0]; }
                }
            }
            return _emptyArray;
        }

        public String command;
        public byte[] data;

        public Request() { clear(); }

        public Request clear() {
            command = "";
            // Uses the shared empty array rather than null, so the Arrays.equals checks treat a
            // cleared message as all defaults.
            data = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty command is skipped; command "ab" costs 1 tag byte + 1 length byte + 2 bytes
            // = 4.
            if (!command.equals("")) { output.writeString(1, command); }
            // Arrays.equals compares contents, so any zero-length data array counts as the
            // default, not only EMPTY_BYTES itself.
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(2, data); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!command.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, command); }
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(2, data); }
            return size;
        }

        @Override
        public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: command = input.readString(); break;
                    case 18: data = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses into a fresh Request; on malformed bytes the exception propagates to the caller.
         */
        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Request(), data);
        }
    }

    /**
     * Holds an int32 code at field 1 (tag 8) and data bytes at field 2 (tag 18).
     */
    final class Response extends MessageNano {
        private static volatile Response[] _emptyArray;
        public static Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Response[0]; }
                }
            }
            return _emptyArray;
        }

        public int code;
        public byte[] data;

        public Response() { clear(); }

        public Response clear() {
            code = 0;
            data = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) { output.writeInt32(1, code); }
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(2, data); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Code -1 is sign-extended, costing 1 tag byte + 10 value bytes = 11.
            if (code != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, code); }
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(2, data); }
            return size;
        }

        @Override
        public Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: code = input.readInt32(); break;
                    // A repeated field 2 keeps only the last bytes read.
                    case 18: data = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Convenience parse into a fresh Response.
         */
        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Response(), data);
        }
    }
}

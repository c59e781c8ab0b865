/*
 * Protobuf nano messages: Entry holds a start, an end and a text, and Credentials holds a text
 * plus a repeated list of Entry messages. Each message writes only fields that differ from their
 * defaults and sizes itself by the same test. It reads tags until the end of input. writeTo and
 * computeSerializedSize must therefore stay in step field by field, or the reported size will not
 * match the bytes written.
 */
package session;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Session protos. Credentials is the notice that a session carries to its target.
 */
public interface Session {


    final class Entry extends MessageNano {
        /**
         * One shared zero-length array, built on first use under the library's lazy-init lock. The
         * second null check inside the lock keeps two threads from each building one, and volatile
         * makes the published array visible to other threads.
         */
        private static volatile Entry[] _emptyArray;
        public static Entry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Entry[0]; }
                }
            }
            return _emptyArray;
        }

        public int start;
        public int end;
        public String text;

        public Entry() { clear(); }

        /**
         * Resets to the defaults and sets cachedSize to -1, so the next serialized-size query
         * recomputes instead of reusing a stale value.
         */
        public Entry clear() {
            start = 0;
            end = 0;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero and empty-string fields are skipped, so a cleared Entry serializes to no bytes.
            // Field numbers 1, 2 and 3 must match the tags mergeFrom expects.
            if (start != 0) { output.writeInt32(1, start); }
            if (end != 0) { output.writeInt32(2, end); }
            if (!text.equals("")) { output.writeString(3, text); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (start != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, start); }
            if (end != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, end); }
            if (!text.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, text); }
            return size;
        }

        @Override
        public Entry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type.
                // Field 1 as a varint gives 8, field 2 gives 16, and field 3 length-delimited
                // (type 2) gives 3*8+2 = 26. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: start = input.readInt32(); break;
                    case 16: end = input.readInt32(); break;
                    case 26: text = input.readString(); break;
                    // Unknown fields are skipped so newer senders stay readable; parseUnknownField
                    // returns false on an end-group tag, which ends this message.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Entry(), data);
        }
    }

    final class Credentials extends MessageNano {
        private static volatile Credentials[] _emptyArray;
        public static Credentials[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Credentials[0]; }
                }
            }
            return _emptyArray;
        }

        public String text;
        public Entry[] entries;

        public Credentials() { clear(); }

        public Credentials clear() {
            text = "";
            // Entries default to the shared empty array rather than null, though writing and
            // reading still tolerate a null array.
            entries = Entry.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!text.equals("")) { output.writeString(1, text); }
            // Null elements are skipped; each entry is written as its own length-delimited field
            // 2, the repeated encoding mergeFrom reads back one by one.
            if (entries != null) { for (int i = 0; i < entries.length; i++) { if (entries[i] != null) { output.writeMessage(2, entries[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!text.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, text); }
            if (entries != null) { for (int i = 0; i < entries.length; i++) { if (entries[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, entries[i]); } } }
            return size;
        }

        @Override
        public Credentials mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: text = input.readString(); break;
                    // Field 2 as a message gives 2*8+2 = 18. Each entry read grows the array by
                    // one copy: with two entries held, a third makes a length-3 array, and the new
                    // Entry is read into index 2.
                    case 18: { Entry[] old = entries == null ? Entry.emptyArray() : entries; Entry[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Entry(); input.readMessage(grown[old.length]); entries = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * MessageNano.mergeFrom throws InvalidProtocolBufferNanoException on malformed bytes
         * rather than returning a partly filled message.
         */
        public static Credentials parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Credentials(), data);
        }
    }
}

/*
 * Protobuf-nano messages for statistics: a StatContainer holds repeated StatBatch messages, and
 * each StatBatch holds repeated StatEvent messages plus its own scalars. Each message follows the
 * same contract: computeSerializedSize and writeTo visit the same fields in the same order, and
 * both skip fields at their default, so the two must change together or the length prefix written
 * for a nested message will not match its bytes. mergeFrom reads tags until end of input or an
 * end-group tag, overwriting scalars and appending repeated elements. Shared zero-length EMPTY
 * arrays are created lazily under InternalNano's lock.
 */
package app.proto.stat;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface StatProtos {
    /**
     * One timed statistic: type, start and end times, session id, error code, name and message,
     * duration, count and extra text, at field numbers 1 to 10 in that order.
     */
    public static final class StatEvent extends MessageNano {
        public int type;

        public long startTime;
        public long endTime;

        public String sessionId;

        public int errorCode;
        public String errorName;
        public String errorMessage;

        public long durationMs;
        public long count;

        public String extra;

        /**
         * Every field starts at its proto default, zero or the empty string, so a new event
         * serializes to zero bytes.
         */
        public StatEvent() {
            this.type = 0;
            this.startTime = 0L;

            this.endTime = 0L;

            this.sessionId = "";
            this.errorCode = 0;
            this.errorName = "";
            this.errorMessage = "";
            this.durationMs = 0L;
            this.count = 0L;
            this.extra = "";
            // A cachedSize of -1 marks the size as not yet computed.
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // Each field adds its tag and value bytes only when it differs from its default; for
            // example, type 5 at field 1 costs one tag byte and one value byte, so 2 bytes.
            var size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.type);
            }

            if (this.startTime != 0L) {
                // Times are unsigned 64-bit varints, so a value of 1000 takes two value bytes and
                // a negative long takes ten.
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.startTime);
            }

            if (this.endTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.endTime);
            }

            if (!this.sessionId.equals("")) {
                // A string costs its tag, a varint length and its UTF-8 bytes; an empty string
                // counts as absent and is never sent.
                size += CodedOutputByteBufferNano.computeStringSize(4, this.sessionId);
            }

            if (this.errorCode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.errorCode);
            }

            if (!this.errorName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.errorName);
            }

            if (!this.errorMessage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.errorMessage);
            }

            if (this.durationMs != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(8, this.durationMs);
            }

            if (this.count != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(9, this.count);
            }

            if (!this.extra.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.extra);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is the field number shifted left by three and combined with the wire type:
            // field 1 as a varint gives 8, field 4 as a string gives 4*8+2 = 34, and field 10
            // gives 82.
            while (true) {
                var tag = input.readTag();
                switch(tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0: return this;
                    case 8:
                        // A value read overwrites what the object held, so a scalar that appears
                        // twice keeps its last value.
                        this.type = input.readUInt32();
                        continue;
                    case 16:
                        this.startTime = input.readUInt64();
                        continue;
                    case 24:
                        this.endTime = input.readUInt64();
                        continue;
                    case 34:
                        this.sessionId = input.readString();
                        continue;
                    case 40:
                        this.errorCode = input.readUInt32();
                        continue;
                    case 50:
                        this.errorName = input.readString();
                        continue;
                    case 58:
                        this.errorMessage = input.readString();
                        continue;
                    case 64:
                        this.durationMs = input.readUInt64();
                        continue;
                    case 72:
                        this.count = input.readUInt64();
                        continue;
                    case 82:
                        this.extra = input.readString();
                        continue;
                    default:
                        // Unrecognised tags are skipped and dropped; parseUnknownField returns
                        // false on an end-group tag, which stops parsing here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        // break only leaves the switch; the loop then reads the next tag.
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in number order with the same default checks as computeSerializedSize,
            // so an all-default event writes nothing.
            if (this.type != 0) {
                output.writeUInt32(1, this.type);
            }

            if (this.startTime != 0L) {
                output.writeUInt64(2, this.startTime);
            }

            if (this.endTime != 0L) {
                output.writeUInt64(3, this.endTime);
            }

            if (!this.sessionId.equals("")) {
                output.writeString(4, this.sessionId);
            }

            if (this.errorCode != 0) {
                output.writeUInt32(5, this.errorCode);
            }

            if (!this.errorName.equals("")) {
                output.writeString(6, this.errorName);
            }

            if (!this.errorMessage.equals("")) {
                output.writeString(7, this.errorMessage);
            }

            if (this.durationMs != 0L) {
                output.writeUInt64(8, this.durationMs);
            }

            if (this.count != 0L) {
                output.writeUInt64(9, this.count);
            }

            if (!this.extra.equals("")) {
                output.writeString(10, this.extra);
            }

            super.writeTo(output);
        }

        /**
         * Shared zero-length array, set lazily by StatBatch's constructor; it is volatile so the
         * double-checked initialisation publishes it to other threads.
         */
        public static volatile StatProtos.StatEvent[] EMPTY;
    }

    /**
     * A named batch of events with kind, timestamp, label, level and flags; events is repeated
     * field 4, and each element is sent as a length-prefixed nested StatEvent.
     */
    public static final class StatBatch extends MessageNano {
        public String name;

        public int kind;

        public long timestamp;

        public StatEvent[] events;

        public String label;

        public int level;

        public int flags;

        public StatBatch() {
            this.name = "";
            this.kind = 0;
            this.timestamp = 0L;
            // Double-checked locking: the unlocked read avoids the lock once EMPTY exists, and the
            // second read inside the lock stops two threads from both creating it.
            if (StatEvent.EMPTY == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (StatEvent.EMPTY == null) {
                        StatEvent.EMPTY = new StatEvent[0];
                    }
                }
            }

            // Every new batch shares this empty array until events are assigned or merged in.
            this.events = StatEvent.EMPTY;
            this.label = "";
            this.level = 0;
            this.flags = 0;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            var size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }

            if (this.kind != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.kind);
            }

            if (this.timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.timestamp);
            }

            // Null elements are skipped here and in writeTo alike, so a sparse array still gives a
            // size that matches the written bytes.
            if (this.events != null && this.events.length > 0) {
                for(var i = 0; i < this.events.length; ++i) {
                    var element = this.events[i];
                    if (element != null) {
                        // computeMessageSize adds the tag, the nested size as a varint and the
                        // nested bytes; an all-default event still costs two bytes, tag 34 and
                        // length 0.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }

            if (!this.label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.label);
            }

            if (this.level != 0) {
                // level is signed, so a negative value would cost ten value bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.level);
            }

            if (this.flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.flags);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                var tag = input.readTag();
                switch(tag) {
                    case 0: return this;
                    case 10:
                        this.name = input.readString();
                        continue;
                    case 16:
                        this.kind = input.readUInt32();
                        continue;
                    case 24:
                        this.timestamp = input.readUInt64();
                        continue;
                    case 34:
                        // getRepeatedFieldArrayLength counts how many tag-34 entries follow back
                        // to back and then rewinds the input, so the array is sized once.
                        var arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // New events go after any already held, so merging adds to the list rather
                        // than replacing it.
                        var i = (this.events == null)? 0 : this.events.length;
                        var newArray = new StatEvent[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.events, 0, newArray, 0, i);
                        }
                        // Worked example: with 2 events held and 3 arriving in a row, the array
                        // has 5 slots; this loop fills slots 2 and 3 and reads the next tag 34
                        // after each, and slot 4 is filled below without reading a tag, which
                        // leaves the following tag for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new StatEvent();
                            input.readMessage(newArray[i]);
                            ++i;
                            input.readTag();
                        }
                        newArray[i] = new StatEvent();
                        input.readMessage(newArray[i]);
                        this.events = newArray;
                        continue;
                    case 42:
                        this.label = input.readString();
                        continue;
                    case 48:
                        var value = input.readInt32();
                        // Only levels 0, 1 and 2 are taken; any other number is read and ignored,
                        // leaving level unchanged.
                        switch(value) {
                            case 0:
                            case 1:
                            case 2: this.level = value; break;
                        }
                        continue;
                    case 56:
                        this.flags = input.readUInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Output follows computeSerializedSize field for field, and each event gets its own
            // tag 34 and length prefix.
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }

            if (this.kind != 0) {
                output.writeUInt32(2, this.kind);
            }

            if (this.timestamp != 0L) {
                output.writeUInt64(3, this.timestamp);
            }

            if (this.events != null && this.events.length > 0) {
                for(var i = 0; i < this.events.length; ++i) {
                    var element = this.events[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }

            if (!this.label.equals("")) {
                output.writeString(5, this.label);
            }

            if (this.level != 0) {
                // Written as a signed int32 to match computeInt32Size above.
                output.writeInt32(6, this.level);
            }

            if (this.flags != 0) {
                output.writeUInt32(7, this.flags);
            }

            super.writeTo(output);
        }

        /**
         * Shared empty array for StatContainer.batches, set lazily by StatContainer's constructor.
         */
        public static volatile StatProtos.StatBatch[] EMPTY;
    }

    /**
     * Top-level wrapper with one repeated field, batches, at field number 2.
     */
    public static final class StatContainer extends MessageNano {
        public StatBatch[] batches;

        public StatContainer() {
            // The shared empty array is created with the same lazy double-checked locking as in
            // StatBatch.
            if (StatBatch.EMPTY == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (StatBatch.EMPTY == null) {
                        StatBatch.EMPTY = new StatBatch[0];
                    }
                }
            }

            this.batches = StatBatch.EMPTY;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            var size = super.computeSerializedSize();
            if (this.batches != null && this.batches.length > 0) {
                for(var i = 0; i < this.batches.length; ++i) {
                    var element = this.batches[i];
                    if (element != null) {
                        // Batches use field 2, so the tag is 2*8+2 = 18, which takes one byte.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                var tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Any tag other than 18 is skipped; a false result, which comes from an end-group
                // tag, ends the merge.
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Same append scheme as StatBatch.events: count the consecutive tag-18
                    // entries, grow the array once and fill it in order.
                    var arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    var i = (this.batches == null)? 0 : this.batches.length;
                    var newArray = new StatBatch[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.batches, 0, newArray, 0, i);
                    }

                    while (i < newArray.length - 1) {
                        newArray[i] = new StatBatch();
                        input.readMessage(newArray[i]);
                        ++i;
                        // Consumes the next tag 18 so that readMessage starts at that batch's
                        // length prefix.
                        input.readTag();
                    }

                    // The last element is read without consuming a tag, so the outer loop's
                    // readTag sees whatever follows the run.
                    newArray[i] = new StatBatch();
                    input.readMessage(newArray[i]);
                    this.batches = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null batches are left out, which matches computeSerializedSize.
            if (this.batches != null && this.batches.length > 0) {
                for(var i = 0; i < this.batches.length; ++i) {
                    var element = this.batches[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            super.writeTo(output);
        }

        public static volatile StatProtos.StatContainer[] EMPTY;
    }
}

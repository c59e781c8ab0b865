/*
 * Holds two protobuf-nano messages: an event record, and a batch that carries app and SDK
 * identifiers plus a repeated list of records. In each message, computeSerializedSize and writeTo
 * test the same fields under the same conditions, and only values other than 0 or the empty string
 * go out, in ascending field number. mergeFrom reads tag by tag until the input ends, overwriting
 * scalar fields and appending records to the batch. A batch writes each record as a nested
 * length-delimited message, so a record's computed size must equal the bytes it actually writes.
 */
package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface EventProtos {

    /**
     * One event with nineteen fields, numbered 1 to 19 on the wire in declaration order. A field
     * left at 0 or the empty string is neither counted nor written, so after a round trip it reads
     * back as that same default.
     */
    final class EventRecord extends MessageNano {
        /**
         * This shared zero-length array is created lazily by the EventBatch constructor under
         * InternalNano.LAZY_INIT_LOCK, and it is volatile so that double-checked creation
         * publishes it to other threads.
         */
        public static volatile EventRecord[] EMPTY;

        public int type = 0;

        public long timestamp = 0L;

        /**
         * String fields must stay non-null, because the size and write methods call equals on each
         * of them.
         */
        public String name = "";

        public int status = 0;

        public int errorCode = 0;

        public int level = 0;

        public int source = 0;

        public String sessionId = "";

        public String pageUrl = "";

        public String referrer = "";

        public String deviceId = "";

        public String appVersion = "";

        public String osVersion = "";

        public String model = "";

        public String networkType = "";

        public String carrier = "";

        public String channel = "";

        public String extra = "";

        public String message = "";

        public EventRecord() {
            // Minus one marks the size as not yet computed, so MessageNano works it out on first
            // use instead of using a stale value.
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            // The base contribution comes first, so any bytes the base class writes in
            // super.writeTo are counted too.
            int size = super.computeSerializedSize();
            // For example, type 5 costs one tag byte plus one varint byte and adds 2, while type 0
            // adds nothing.
            if (type != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            if (timestamp != 0L)
                size += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
            if (!name.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(3, name);
            if (status != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(4, status);
            if (errorCode != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(5, errorCode);
            if (level != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(6, level);
            if (source != 0)
                size += CodedOutputByteBufferNano.computeInt32Size(7, source);
            if (!sessionId.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(8, sessionId);
            if (!pageUrl.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(9, pageUrl);
            if (!referrer.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(10, referrer);
            if (!deviceId.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(11, deviceId);
            if (!appVersion.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(12, appVersion);
            if (!osVersion.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(13, osVersion);
            if (!model.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(14, model);
            if (!networkType.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(15, networkType);
            if (!carrier.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(16, carrier);
            if (!channel.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(17, channel);
            if (!extra.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(18, extra);
            if (!message.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(19, message);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Each tag is the field number times eight plus the wire type, so varint field 1
                // is 8 and string field 3 is 26 (3 × 8 + 2). readTag yields 0 once no bytes
                // remain, which ends the parse. A field seen twice keeps its last value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        continue;
                    case 16:
                        timestamp = input.readInt64();
                        continue;
                    case 26:
                        name = input.readString();
                        continue;
                    // status accepts only 0 and 1, and any other value is read and discarded, so
                    // the field keeps what it held. For example, reading 7 leaves status
                    // unchanged. A continue inside this inner switch moves on to the next tag of
                    // the while loop.
                    case 32: {
                        int data = input.readInt32();
                        switch (data) {
                            case 0:
                            case 1:
                                status = data;
                                continue;
                            default:
                                continue;
                        }
                    }
                    // errorCode accepts 0 to 2 under the same discard rule.
                    case 40: {
                        int data = input.readInt32();
                        switch (data) {
                            case 0:
                            case 1:
                            case 2:
                                errorCode = data;
                                continue;
                            default:
                                continue;
                        }
                    }
                    // level accepts 0 to 3, and out-of-range values are discarded.
                    case 48: {
                        int data = input.readInt32();
                        switch (data) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                level = data;
                                continue;
                            default:
                                continue;
                        }
                    }
                    // source accepts 0 to 4, and out-of-range values are discarded.
                    case 56: {
                        int data = input.readInt32();
                        switch (data) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                source = data;
                                continue;
                            default:
                                continue;
                        }
                    }
                    case 66:
                        sessionId = input.readString();
                        continue;
                    case 74:
                        pageUrl = input.readString();
                        continue;
                    case 82:
                        referrer = input.readString();
                        continue;
                    case 90:
                        deviceId = input.readString();
                        continue;
                    case 98:
                        appVersion = input.readString();
                        continue;
                    case 106:
                        osVersion = input.readString();
                        continue;
                    case 114:
                        model = input.readString();
                        continue;
                    case 122:
                        networkType = input.readString();
                        continue;
                    // From field 16 the tags need two varint bytes: 16 × 8 + 2 = 130, and each
                    // later field adds 8, up to 154 for field 19.
                    case 130:
                        carrier = input.readString();
                        continue;
                    case 138:
                        channel = input.readString();
                        continue;
                    case 146:
                        extra = input.readString();
                        continue;
                    case 154:
                        message = input.readString();
                        continue;
                    default:
                        // Any other tag has its bytes skipped without being stored, so unknown
                        // fields are lost on re-serialization. A false result, as for an end-group
                        // tag, stops the parse and returns this.
                        if (!WireFormatNano.parseUnknownField(input, tag))
                            return this;
                        continue;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The order here must stay in step with computeSerializedSize. mergeFrom accepts
            // fields in any order, but keeping this order makes equal messages produce identical
            // bytes.
            if (type != 0)
                output.writeInt32(1, type);
            if (timestamp != 0L)
                output.writeInt64(2, timestamp);
            if (!name.equals(""))
                output.writeString(3, name);
            if (status != 0)
                output.writeInt32(4, status);
            if (errorCode != 0)
                output.writeInt32(5, errorCode);
            if (level != 0)
                output.writeInt32(6, level);
            if (source != 0)
                output.writeInt32(7, source);
            if (!sessionId.equals(""))
                output.writeString(8, sessionId);
            if (!pageUrl.equals(""))
                output.writeString(9, pageUrl);
            if (!referrer.equals(""))
                output.writeString(10, referrer);
            if (!deviceId.equals(""))
                output.writeString(11, deviceId);
            if (!appVersion.equals(""))
                output.writeString(12, appVersion);
            if (!osVersion.equals(""))
                output.writeString(13, osVersion);
            if (!model.equals(""))
                output.writeString(14, model);
            if (!networkType.equals(""))
                output.writeString(15, networkType);
            if (!carrier.equals(""))
                output.writeString(16, carrier);
            if (!channel.equals(""))
                output.writeString(17, channel);
            if (!extra.equals(""))
                output.writeString(18, extra);
            if (!message.equals(""))
                output.writeString(19, message);
            super.writeTo(output);
        }
    }

    /**
     * Groups events under app and SDK identifiers. Fields 1 to 3 are strings, and field 4 repeats
     * once per EventRecord.
     */
    final class EventBatch extends MessageNano {
        public static volatile EventBatch[] EMPTY;

        public String appId = "";

        public String appVersion = "";

        public String sdkVersion = "";

        /**
         * This is never null after construction, since it starts as the shared empty array. Null
         * entries are skipped when sizing and when writing.
         */
        public EventRecord[] events;

        public EventBatch() {
            // The unlocked test skips the lock once EMPTY exists, and the second test inside the
            // lock stops two racing threads from each creating an array.
            if (EventRecord.EMPTY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EventRecord.EMPTY == null) {
                        EventRecord.EMPTY = new EventRecord[0];
                    }
                }
            }

            // Sharing the zero-length array is harmless because it has no slots to write into, and
            // mergeFrom replaces it with a new array rather than filling it.
            events = EventRecord.EMPTY;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!appId.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(1, appId);
            if (!appVersion.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(2, appVersion);
            if (!sdkVersion.equals(""))
                size += CodedOutputByteBufferNano.computeStringSize(3, sdkVersion);
            if (events != null && events.length > 0)
                for (int i = 0; i < events.length; i++) {
                    // Each non-null event costs tag byte 34, a varint length and the event's own
                    // serialized size.
                    EventRecord e = events[i];
                    if (e != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(4, e);
                }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0)
                    return this;
                // Tags 10, 18 and 26 are the string fields 1 to 3, and 34 is field 4 (4 × 8 + 2,
                // length-delimited).
                if (tag == 10) {
                    appId = input.readString();
                    continue;
                }
                if (tag == 18) {
                    appVersion = input.readString();
                    continue;
                }
                if (tag == 26) {
                    sdkVersion = input.readString();
                    continue;
                }
                if (tag == 34) {
                    // This counts the current entry and every immediately following tag-34 entry,
                    // then rewinds, so the array is sized in one step. For example, two existing
                    // events and three consecutive entries give an array of five.
                    int arrLen = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Existing events are kept and the new ones are appended after them, so
                    // merging twice accumulates. emptyEventsCount starts at the old length and
                    // then serves as the write index.
                    int emptyEventsCount = events == null ? 0 : events.length;
                    EventRecord[] newEvents = new EventRecord[emptyEventsCount + arrLen];
                    if (emptyEventsCount != 0)
                        System.arraycopy(events, 0, newEvents, 0, emptyEventsCount);
                    // Every element except the last is followed by a readTag that consumes the
                    // next 34 tag. The last one is not, so the outer loop's readTag sees whatever
                    // comes after the run. In the example, indexes 2 and 3 each consume a trailing
                    // tag and index 4 does not.
                    for (; emptyEventsCount < newEvents.length - 1; ++emptyEventsCount) {
                        newEvents[emptyEventsCount] = new EventRecord();
                        input.readMessage(newEvents[emptyEventsCount]);
                        input.readTag();
                    }
                    newEvents[emptyEventsCount] = new EventRecord();
                    input.readMessage(newEvents[emptyEventsCount]);
                    events = newEvents;
                    continue;
                }
                // Any other tag follows the same skip-or-stop rule as in EventRecord.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // This writes under the same conditions and in the same order as
            // computeSerializedSize, so a length prefix computed from that size matches the bytes
            // written.
            if (!appId.equals(""))
                output.writeString(1, appId);
            if (!appVersion.equals(""))
                output.writeString(2, appVersion);
            if (!sdkVersion.equals(""))
                output.writeString(3, sdkVersion);
            if (events != null && events.length > 0)
                for (int i = 0; i < events.length; i++) {
                    EventRecord e = events[i];
                    if (e != null)
                        output.writeMessage(4, e);
                }
            super.writeTo(output);
        }
    }

}

/*
 * Defines the nano protobuf form of a reported client event and of a batch of them. ReportEvent
 * writes and reads its increment id, session id, time zone and stat package under field numbers 2,
 * 3, 4 and 7. BatchReportEvent carries ReportEvents as repeated field 1. When a batch is written,
 * each event's length prefix comes from its computeSerializedSize and its bytes from its writeTo,
 * so the two must stay in step; parsing hands each length-limited event to ReportEvent.mergeFrom.
 */
package com.kuaishou.client.log.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Client log messages (javanano). */
public interface ClientLog {

    /** One client log event as it is reported. */
    final class ReportEvent extends MessageNano {
        /** Row id of the event in the local log store; set again from the row when read back. */
        public long clientIncrementId;
        /**
         * Must stay non-null: writeTo and computeSerializedSize call equals on it directly, while
         * a null timeZone is treated as empty.
         */
        public String sessionId;
        public String timeZone = "";
        public com.kuaishou.protobuf.log.nano.ClientCommon.CommonPackage commonPackage;
        public com.kuaishou.client.log.stat.packages.nano.ClientStat.StatPackage statPackage;
        public com.kuaishou.protobuf.log.event.nano.ClientEvent.EventPackage eventPackage;

        public ReportEvent() {
            clientIncrementId = 0L;
            sessionId = "";
            // -1 marks the size as not yet computed, so getSerializedSize runs
            // computeSerializedSize on first use.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientIncrementId != 0L) {
                output.writeUInt64(2, clientIncrementId);
            }
            if (!sessionId.equals("")) {
                output.writeString(3, sessionId);
            }
            if (timeZone != null && !timeZone.equals("")) {
                output.writeString(4, timeZone);
            }
            if (statPackage != null) {
                output.writeMessage(7, statPackage);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Checks the same conditions as writeTo, since a mismatch would give a wrong length
            // prefix. Example: clientIncrementId 300 costs one tag byte plus two varint bytes, 3
            // in all.
            int size = super.computeSerializedSize();
            if (clientIncrementId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, clientIncrementId);
            }
            if (!sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, sessionId);
            }
            if (timeZone != null && !timeZone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, timeZone);
            }
            if (statPackage != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, statPackage);
            }
            return size;
        }

        @Override
        public ReportEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // A tag is the field number shifted left three bits plus the wire type: 16 is field 2
            // as varint, and 26, 34 and 58 are fields 3, 4 and 7 as length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 at the end of the input, or at the end of the limit an
                    // enclosing readMessage set.
                    case 0:
                        return this;
                    case 16:
                        clientIncrementId = input.readUInt64();
                        break;
                    case 26:
                        sessionId = input.readString();
                        break;
                    case 34:
                        timeZone = input.readString();
                        break;
                    case 58:
                        // An existing statPackage is merged into, not replaced, so a repeated
                        // field 7 combines with what it already holds.
                        if (statPackage == null) {
                            statPackage = new com.kuaishou.client.log.stat.packages.nano.ClientStat.StatPackage();
                        }
                        input.readMessage(statPackage);
                        break;
                    default:
                        // Unknown fields are skipped by wire type; false comes back only for a tag
                        // that closes a group, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** A batch of report events sent to the log server in one upload. */
    final class BatchReportEvent extends MessageNano {
        /**
         * Starts empty and must not be null, as writeTo and computeSerializedSize loop over it;
         * null entries are left out of the output.
         */
        public ReportEvent[] event;

        public BatchReportEvent() {
            event = new ReportEvent[0];
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (ReportEvent one : event) {
                if (one != null) {
                    output.writeMessage(1, one);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (ReportEvent one : event) {
                if (one != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, one);
                }
            }
            return size;
        }

        @Override
        public BatchReportEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Counts this tag and each directly following tag 10, then rewinds.
                        // Example: 2 events already held and 3 back-to-back on the wire give 5
                        // slots, with indices 2 to 4 parsed here.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        ReportEvent[] events = java.util.Arrays.copyOf(event, event.length + count);
                        for (int i = event.length; i < events.length; i++) {
                            events[i] = new ReportEvent();
                            input.readMessage(events[i]);
                            // The tag between events is known to be 10 and is consumed here, but
                            // not after the last, so the outer readTag sees whatever follows the
                            // run.
                            if (i < events.length - 1) {
                                input.readTag();
                            }
                        }
                        event = events;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}

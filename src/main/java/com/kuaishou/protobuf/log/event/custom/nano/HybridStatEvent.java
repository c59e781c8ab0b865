/*
 * Defines the shared javanano wire form of the hybrid stat events. HybridEvent holds nine fields
 * and writes, sizes and parses them, and the two final event classes add nothing, so both encode
 * the same way and differ only by Java type. writeTo and computeSerializedSize must apply the same
 * skip rules, because an enclosing writeMessage writes the computed size as a length prefix before
 * the bytes writeTo emits. mergeFrom reads tags until the input ends, setting scalars and merging
 * into nested UrlPackage instances.
 */
package com.kuaishou.protobuf.log.event.custom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;

import java.io.IOException;

/**
 * Custom stat events (javanano) of the hybrid (web view) container: the page-load summary of a
 * session and its batch of custom/bridge entries. Both carry the container type, session id,
 * project id and SDK version, so the server can join them per session.
 */
public interface HybridStatEvent {

    /** The fields both events share, with their wire numbers. */
    abstract class HybridEvent extends MessageNano {
        /**
         * Wire field 1, an int32. 0 is the default and is not written, so a zero type and an
         * absent one read back the same.
         */
        public int containerType;
        /**
         * String fields start empty rather than null. Both null and empty are left off the wire
         * and read back as "".
         */
        public String containerSessionId = "";
        public String projectId = "";
        public String sdkVersion = "";
        /**
         * Nested messages stay null until set or until their tag is read; null means the field is
         * omitted.
         */
        public ClientEvent.UrlPackage urlPackage;
        public ClientEvent.UrlPackage referUrlPackage;
        public String eventTriggerSource = "";
        public String data = "";
        public String clientExtraAttr = "";

        /**
         * Package-private, so only classes in this package construct events directly. A cachedSize
         * of -1 marks the size as not yet computed, so the first getSerializedSize call runs
         * computeSerializedSize.
         */
        HybridEvent() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when it differs from its default, in field-number order 1
            // to 9.
            if (containerType != 0) output.writeInt32(1, containerType);
            if (containerSessionId != null && !containerSessionId.isEmpty()) output.writeString(2, containerSessionId);
            if (projectId != null && !projectId.isEmpty()) output.writeString(3, projectId);
            if (sdkVersion != null && !sdkVersion.isEmpty()) output.writeString(4, sdkVersion);
            if (urlPackage != null) output.writeMessage(5, urlPackage);
            if (referUrlPackage != null) output.writeMessage(6, referUrlPackage);
            if (eventTriggerSource != null && !eventTriggerSource.isEmpty()) output.writeString(7, eventTriggerSource);
            if (data != null && !data.isEmpty()) output.writeString(8, data);
            if (clientExtraAttr != null && !clientExtraAttr.isEmpty()) output.writeString(9, clientExtraAttr);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size and adds each present field's tag-plus-payload size, under
            // exactly the writeTo conditions.
            int size = super.computeSerializedSize();
            if (containerType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, containerType);
            if (containerSessionId != null && !containerSessionId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, containerSessionId);
            if (projectId != null && !projectId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, projectId);
            if (sdkVersion != null && !sdkVersion.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, sdkVersion);
            if (urlPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(5, urlPackage);
            if (referUrlPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(6, referUrlPackage);
            if (eventTriggerSource != null && !eventTriggerSource.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(7, eventTriggerSource);
            if (data != null && !data.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, data);
            if (clientExtraAttr != null && !clientExtraAttr.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, clientExtraAttr);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs the field number and wire type as number * 8 + type. Field 1 as a
                // varint gives 8, field 2 length-delimited gives 2 * 8 + 2 = 18, and field 5 gives
                // 42. Tag 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: containerType = input.readInt32(); break;
                    case 18: containerSessionId = input.readString(); break;
                    case 26: projectId = input.readString(); break;
                    case 34: sdkVersion = input.readString(); break;
                    case 42:
                        // A repeated tag 5 merges into the existing UrlPackage instead of
                        // replacing it, so later values overwrite and fields they leave unset
                        // remain.
                        if (urlPackage == null) urlPackage = new ClientEvent.UrlPackage();
                        input.readMessage(urlPackage);
                        break;
                    case 50:
                        if (referUrlPackage == null) referUrlPackage = new ClientEvent.UrlPackage();
                        input.readMessage(referUrlPackage);
                        break;
                    case 58: eventTriggerSource = input.readString(); break;
                    case 66: data = input.readString(); break;
                    case 74: clientExtraAttr = input.readString(); break;
                    default:
                        // Unrecognised tags are skipped. parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** The load summary of one web-view session (timeline and page info as JSON data). */
    final class HybridLoadStatEvent extends HybridEvent {
    }

    /** A batch of custom, bridge and log entries of one web-view session (JSON data). */
    final class HybridCustomBatchEvent extends HybridEvent {
    }
}

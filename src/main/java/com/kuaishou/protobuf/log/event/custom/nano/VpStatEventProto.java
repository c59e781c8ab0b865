/*
 * Encodes one video-player stat report as a javanano message with three strings and an optional
 * nested UrlPackage, numbered 1 to 4. writeTo, computeSerializedSize and mergeFrom each walk the
 * same fields. The first two must agree on which fields are present, because an enclosing
 * message's length prefix comes from the computed size.
 */
package com.kuaishou.protobuf.log.event.custom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;

import java.io.IOException;

/** Custom stat event (javanano) of a React Native video player: one playback stats report. */
public interface VpStatEventProto {

    /** The player session, the action reported, its stats as JSON and the page it happened on. */
    final class VpStatEvent extends MessageNano {
        public String sessionId = "";
        public String elementAction = "";
        public String contentPackage = "";
        public ClientEvent.UrlPackage urlPackage;

        public VpStatEvent() {
            // -1 tells MessageNano the size has not been computed yet.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // null and "" are both omitted, so parsing the output yields "" for either.
            if (sessionId != null && !sessionId.isEmpty()) output.writeString(1, sessionId);
            if (elementAction != null && !elementAction.isEmpty()) output.writeString(2, elementAction);
            if (contentPackage != null && !contentPackage.isEmpty()) output.writeString(3, contentPackage);
            if (urlPackage != null) output.writeMessage(4, urlPackage);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each condition mirrors writeTo. A string whose UTF-8 form is n bytes, with n under
            // 128, costs 1 tag byte + 1 length byte + n.
            if (sessionId != null && !sessionId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, sessionId);
            if (elementAction != null && !elementAction.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, elementAction);
            if (contentPackage != null && !contentPackage.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, contentPackage);
            if (urlPackage != null) size += CodedOutputByteBufferNano.computeMessageSize(4, urlPackage);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are field * 8 + wire type. 10, 18 and 26 are fields 1–3 as length-delimited
                // strings, 34 is field 4 as a nested message, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: sessionId = input.readString(); break;
                    case 18: elementAction = input.readString(); break;
                    case 26: contentPackage = input.readString(); break;
                    case 34:
                        // The nested package is created once and merged into on each occurrence of
                        // field 4.
                        if (urlPackage == null) urlPackage = new ClientEvent.UrlPackage();
                        input.readMessage(urlPackage);
                        break;
                    default:
                        // Unknown fields are skipped; a false from parseUnknownField on an
                        // end-group tag stops the read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}

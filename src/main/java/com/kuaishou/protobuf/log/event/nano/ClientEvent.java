/*
 * Declares the javanano page-report messages. UrlPackage and ElementPackage fully write, size and
 * parse their fields. ShowEvent and EventPackage only override mergeFrom, which skips every tag,
 * so their fields are filled from Java code alone and a parse leaves them at their defaults.
 * UrlPackage is the nested page description that the custom stat events embed under their own
 * field numbers.
 */
package com.kuaishou.protobuf.log.event.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Log event messages (javanano) of the page reports: the page a report is about (named page,
 * identity, params, page type), the element acted on, and a page show event.
 */
public interface ClientEvent {

    /**
     * Fields 1–3 are strings and field 4 is an int32; the constructor sets each to its default.
     */
    final class UrlPackage extends MessageNano {
        public String page;
        public String identity;
        public String params;
        public int pageType;

        /**
         * Setting cachedSize to -1 makes getSerializedSize compute the size on first use rather
         * than trust a stale value.
         */
        public UrlPackage() {
            page = "";
            identity = "";
            params = "";
            pageType = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Absent and empty strings alike are skipped. A zero pageType is not written either,
            // so after a round trip 0 cannot be told apart from unset.
            if (page != null && !page.isEmpty()) output.writeString(1, page);
            if (identity != null && !identity.isEmpty()) output.writeString(2, identity);
            if (params != null && !params.isEmpty()) output.writeString(3, params);
            if (pageType != 0) output.writeInt32(4, pageType);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must keep the same conditions as writeTo, because an enclosing writeMessage writes
            // this size as the length prefix.
            int size = super.computeSerializedSize();
            if (page != null && !page.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, page);
            if (identity != null && !identity.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, identity);
            if (params != null && !params.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, params);
            if (pageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, pageType);
            return size;
        }

        @Override
        public UrlPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 32 is field 4 with wire type 0 (4 * 8 + 0), the varint pageType; 10, 18 and
                // 26 are strings 1–3.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: page = input.readString(); break;
                    case 18: identity = input.readString(); break;
                    case 26: params = input.readString(); break;
                    case 32: pageType = input.readInt32(); break;
                    default:
                        // Unknown tags are skipped so that extra fields do not stop parsing; an
                        // end-group tag ends the loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * The element acted on: an action name and its params, as fields 1 and 2.
     */
    final class ElementPackage extends MessageNano {
        public String action;
        public String params;

        public ElementPackage() {
            action = "";
            params = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order, each only when non-null and non-empty.
            if (action != null && !action.isEmpty()) output.writeString(1, action);
            if (params != null && !params.isEmpty()) output.writeString(2, params);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (action != null && !action.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, action);
            if (params != null && !params.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, params);
            return size;
        }

        @Override
        public ElementPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 10: action = input.readString(); break;
                    case 18: params = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** A page shown (action 1, with its load time) or left (action 2, with the stay length). */
    final class ShowEvent extends MessageNano {
        /**
         * Every scalar and message field keeps its Java default (0, false or null) unless set in
         * code, since mergeFrom reads none of them.
         */
        public int type;
        public int action;
        public int status;
        public int actionType;
        public long timeCost;
        public boolean firstLoad;
        public boolean subPage;
        public long stayLength;
        public UrlPackage urlPackage;
        public UrlPackage referUrlPackage;
        public ElementPackage referElementPackage;
        public String contentPackage = "";

        @Override
        public ShowEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Loops until the end of input (tag 0) or an end-group tag, discarding each field
                // through parseUnknownField.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** The event a report event carries. */
    final class EventPackage extends MessageNano {
        /**
         * Null unless set in code; the parse below leaves it untouched.
         */
        public ShowEvent showEvent;

        @Override
        public EventPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // The same skip-everything loop as ShowEvent.mergeFrom.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}

/*
 * Declares javanano messages for client log events and the pieces those events refer to.
 * ExpTagTrans, ElementPackage, UrlPackage, ResultPackage and ExceptionEvent each write their
 * fields through writeTo, size them in computeSerializedSize and read them back by tag in
 * mergeFrom. Each field goes on the wire only when it differs from its default of 0 or "". The
 * remaining event classes skip every field when parsing and declare no output of their own. For
 * each message, writeTo and computeSerializedSize must apply the same conditions to the same
 * fields, because the computed size sets the length of the output buffer.
 */
package com.kuaishou.client.log.event.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log event messages (javanano): the element a log event is about and the experiment tags
 * it carries.
 */
public interface ClientEvent {

    /** Experiment tags passed along with a log event. */
    final class ExpTagTrans extends MessageNano {
        /**
         * Both tags default to "", which writeTo treats as absent, so an empty tag and an unset
         * one serialize the same way.
         */
        public String serverExpTag;
        public String clientExpTag;

        public ExpTagTrans() {
            clear();
        }

        /**
         * clear puts both strings back to "", and also cachedSize to -1 so a stale size is not
         * reused.
         */
        public ExpTagTrans clear() {
            serverExpTag = "";
            clientExpTag = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Calling equals on a null field would throw, so these strings must stay non-null.
            // clear and readString keep them non-null, but direct assignment does not.
            if (!serverExpTag.equals("")) {
                // Field 1 written as a string is tag 10 on the wire, the value that mergeFrom
                // matches below.
                output.writeString(1, serverExpTag);
            }
            if (!clientExpTag.equals("")) {
                output.writeString(2, clientExpTag);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size and adds a field only under the same non-empty test that
            // writeTo uses. For example, serverExpTag "ab" adds 1 tag byte, 1 length byte and 2
            // data bytes, which is 4.
            int size = super.computeSerializedSize();
            if (!serverExpTag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, serverExpTag);
            }
            if (!clientExpTag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, clientExpTag);
            }
            return size;
        }

        @Override
        public ExpTagTrans mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (number * 8 + 2).
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        serverExpTag = input.readString();
                        break;
                    case 18:
                        clientExpTag = input.readString();
                        break;
                    // Unclaimed tags are skipped. A false answer from the skipper means a group
                    // end, which ends this message.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static ExpTagTrans parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExpTagTrans(), data);
        }
    }

    /** The UI element a log event is about: its type, name, the action on it, params and status. */
    final class ElementPackage extends MessageNano {
        /**
         * type, action and status are int32 codes sent as varints. name, params and action2 are
         * strings.
         */
        public int type;
        public String name;
        public int action;
        public String params;
        public int status;
        /**
         * action2 is a string kept separate from the numeric action, and it travels as field 6.
         */
        public String action2;

        public ElementPackage() {
            clear();
        }

        /**
         * Resets all six fields to their defaults, which writeTo then leaves off the wire
         * entirely.
         */
        public ElementPackage clear() {
            type = 0;
            name = "";
            action = 0;
            params = "";
            status = 0;
            action2 = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A type of 0 is not written and reads back as 0 from the absent field. A negative
            // type is written as a ten-byte varint.
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (action != 0) {
                output.writeInt32(3, action);
            }
            if (!params.equals("")) {
                output.writeString(4, params);
            }
            if (status != 0) {
                output.writeInt32(5, status);
            }
            if (!action2.equals("")) {
                output.writeString(6, action2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each size term mirrors a write condition above. For type 5, computeInt32Size(1, 5)
            // is 1 tag byte plus 1 value byte, which is 2.
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, action);
            }
            if (!params.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, params);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, status);
            }
            if (!action2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, action2);
            }
            return size;
        }

        @Override
        public ElementPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 8, 24 and 40 are fields 1, 3 and 5 as varints. Tags 18, 34 and 50 are
                // fields 2, 4 and 6 as strings.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        name = input.readString();
                        break;
                    case 24:
                        action = input.readInt32();
                        break;
                    case 34:
                        params = input.readString();
                        break;
                    case 40:
                        status = input.readInt32();
                        break;
                    case 50:
                        action2 = input.readString();
                        break;
                    default:
                        // Any other tag is skipped. A group end stops the parse and returns what
                        // has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Same parse entry point as ExpTagTrans.parseFrom, for an element package.
         */
        public static ElementPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ElementPackage(), data);
        }
    }

    /** The page a log event happened on: its numeric page, its page name (page2) and identity. */
    final class UrlPackage extends MessageNano {
        /**
         * page is a numeric page code and page2 is a page name. Both are written, each only when
         * it is not its default.
         */
        public int page;
        public String page2;
        public String identity;
        public String params;
        /** The page the user entered from, its source, this page's sequence number and the top page. */
        public String entryPageId;
        public String entryPageSource;
        /**
         * pageSeq is the only other int field. A value of 0 is treated as absent on the wire.
         */
        public int pageSeq;
        public String topPage;

        public UrlPackage() {
            clear();
        }

        /**
         * clear puts every string back to "", so the equals tests in writeTo never meet a null.
         */
        public UrlPackage clear() {
            page = 0;
            page2 = "";
            identity = "";
            params = "";
            entryPageId = "";
            entryPageSource = "";
            pageSeq = 0;
            topPage = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 through 8 in order and skips each one that holds its default.
            if (page != 0) {
                output.writeInt32(1, page);
            }
            if (!page2.equals("")) {
                output.writeString(2, page2);
            }
            if (!identity.equals("")) {
                output.writeString(3, identity);
            }
            if (!params.equals("")) {
                output.writeString(4, params);
            }
            if (!entryPageId.equals("")) {
                output.writeString(5, entryPageId);
            }
            if (!entryPageSource.equals("")) {
                output.writeString(6, entryPageSource);
            }
            if (pageSeq != 0) {
                output.writeInt32(7, pageSeq);
            }
            if (!topPage.equals("")) {
                output.writeString(8, topPage);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Worked size: page 3 and page2 "hot" give 2 + (1 + 1 + 3), which is 7 bytes.
            if (page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, page);
            }
            if (!page2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, page2);
            }
            if (!identity.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, identity);
            }
            if (!params.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, params);
            }
            if (!entryPageId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, entryPageId);
            }
            if (!entryPageSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, entryPageSource);
            }
            if (pageSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pageSeq);
            }
            if (!topPage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, topPage);
            }
            return size;
        }

        @Override
        public UrlPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 8 and 56 are the int fields 1 and 7. Tags 18, 26, 34, 42, 50 and 66 are the
                // string fields 2 through 6 and field 8.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        page = input.readInt32();
                        break;
                    case 18:
                        page2 = input.readString();
                        break;
                    case 26:
                        identity = input.readString();
                        break;
                    case 34:
                        params = input.readString();
                        break;
                    case 42:
                        entryPageId = input.readString();
                        break;
                    case 50:
                        entryPageSource = input.readString();
                        break;
                    case 56:
                        pageSeq = input.readInt32();
                        break;
                    case 66:
                        topPage = input.readString();
                        break;
                    default:
                        // A tag with an unknown number or an unexpected wire type is skipped
                        // rather than read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The experiment tags of the pages a log event passed through; no fields are set yet. */
    final class ExpTagTransList extends MessageNano {

        /**
         * This class holds no fields, so the constructor only marks the size as uncomputed.
         */
        public ExpTagTransList() {
            cachedSize = -1;
        }

        @Override
        public ExpTagTransList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Reads past each field without keeping it, and stops at the end of the input or
                // at a group end.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The outcome of a task: its result code and message. */
    final class ResultPackage extends MessageNano {
        /**
         * code is field 1 and message is field 2 on the wire.
         */
        public int code;
        public String message;
        /** Which side the result comes from (e.g. 3 for the pay server). */
        public int domain;

        public ResultPackage() {
            clear();
        }

        /**
         * clear resets domain to 0 along with code and message.
         */
        public ResultPackage clear() {
            code = 0;
            message = "";
            domain = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A code of 0 is the default and is left off the wire, so it reads back as 0 either
            // way.
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
            }
            return size;
        }

        @Override
        public ResultPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is code, as a varint. Tag 18 is message, as a string.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        code = input.readInt32();
                        break;
                    case 18:
                        message = input.readString();
                        break;
                    // There is no break after the skip, so control falls to the end of the switch
                    // and the loop reads the next tag, which is the same as breaking.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Joins code and message with spaces. For example, code 200 and message "ok" give "result
         * 200 ok". An empty message leaves a trailing space.
         */
        @Override
        public String toString() {
            return "result " + code + " " + message;
        }
    }

    /** A click on an element. */
    final class ClickEvent extends MessageNano {
        /**
         * elementPackage stays null until a caller sets it. mergeFrom skips every field, so
         * parsing never fills it.
         */
        public ElementPackage elementPackage;

        public ClickEvent() {
            clear();
        }

        /**
         * Clearing drops the reference to any element package and marks the size as uncomputed.
         */
        public ClickEvent clear() {
            elementPackage = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ClickEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the end of the input. Every other tag goes to the skipper.
                if (tag == 0) {
                    return this;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** An exception report: its type code and message (the throwable as JSON). */
    final class ExceptionEvent extends MessageNano {
        /**
         * type is field 1 as a varint, and message is field 2 as a string.
         */
        public int type;
        public String message;

        public ExceptionEvent() {
            clear();
        }

        public ExceptionEvent clear() {
            type = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when it is not its default, under the same conditions
            // that computeSerializedSize sums.
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, type 2 with message "e" sums 2 + 3, which is 5 bytes.
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
            }
            return size;
        }

        @Override
        public ExceptionEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 fills type and tag 18 fills message. As in ResultPackage, the default case
                // reaches the next tag without a break.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        message = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /** An element or page shown to the user. */
    final class ShowEvent extends MessageNano {
        /**
         * The constructor leaves elementPackage null, and parsing does not fill it.
         */
        public ElementPackage elementPackage;

        public ShowEvent() {
            // There is no clear method, so marking the size as uncomputed is the only setup.
            cachedSize = -1;
        }

        @Override
        public ShowEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Any element data in the input is skipped.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A share of content to another app or user. */
    final class ShareEvent extends MessageNano {
        /**
         * From here to the end, the event classes hold no fields, and their constructors only mark
         * the size as uncomputed.
         */
        public ShareEvent() {
            cachedSize = -1;
        }

        @Override
        public ShareEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Walks past each field of a share without keeping any of it.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A launch of the app. */
    final class LaunchEvent extends MessageNano {
        public LaunchEvent() {
            cachedSize = -1;
        }

        @Override
        public LaunchEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each field of a launch is skipped until the end of the input.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The first launch of the app after install. */
    final class FirstLaunchEvent extends MessageNano {
        public FirstLaunchEvent() {
            cachedSize = -1;
        }

        @Override
        public FirstLaunchEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Parsing a first launch keeps nothing, so any instance is the same as a new one.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A one-time device event. */
    final class ODOTEvent extends MessageNano {
        public ODOTEvent() {
            cachedSize = -1;
        }

        @Override
        public ODOTEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Skips the bytes of each field until readTag returns 0 or a group end comes.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A repair of the app (cleared data or cache). */
    final class FixAppEvent extends MessageNano {
        public FixAppEvent() {
            cachedSize = -1;
        }

        @Override
        public FixAppEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // The input is consumed and no field is stored.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A batch of events of one kind. */
    final class EventPackage extends MessageNano {
        public EventPackage() {
            cachedSize = -1;
        }

        @Override
        public EventPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A batch's contents are skipped field by field, so no events are collected here.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

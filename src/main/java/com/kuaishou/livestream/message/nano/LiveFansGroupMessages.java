/*
 * Defines two javanano messages: WelviLioPush holds an optional WelviLioToastProto as field 1, and
 * the toast holds a scene (int32, field 1) and its text (string, field 2). Each message writes and
 * sizes only fields that differ from their defaults. Each mergeFrom loops over tags, reads the
 * ones it knows and hands others to parseUnknownField. It stops at tag 0, the end of input, or
 * when parseUnknownField returns false.
 */
package com.kuaishou.livestream.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Live fans-group push messages (javanano): a push may carry a toast for a scene.
 */
public interface LiveFansGroupMessages {

    /** A fans-group push: field 1 is its toast. */
    final class WelviLioPush extends MessageNano {
        /**
         * Null means the push has no toast, and writeTo then emits no field 1, so a round trip
         * keeps hasToast false.
         */
        private WelviLioToastProto toast;

        public WelviLioPush() {
            cachedSize = -1;
        }

        public boolean hasToast() {
            return toast != null;
        }

        public WelviLioToastProto getToast() {
            return toast;
        }

        public WelviLioPush setToast(WelviLioToastProto toast) {
            this.toast = toast;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (toast != null) {
                output.writeMessage(1, toast);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Checks the same condition as writeTo, because this size becomes the length prefix
            // when the push is nested in another message.
            int size = super.computeSerializedSize();
            if (toast != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, toast);
            }
            return size;
        }

        @Override
        public WelviLioPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1 shifted left by 3, or'd with wire type 2 (length-delimited):
                // 1<<3|2 = 10.
                if (tag == 10) {
                    // An existing toast is reused, so a second field 1 in the input merges into
                    // the first instead of replacing it.
                    if (toast == null) {
                        toast = new WelviLioToastProto();
                    }
                    input.readMessage(toast);
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes make MessageNano.mergeFrom throw InvalidProtocolBufferNanoException
         * instead of returning a partial push.
         */
        public static WelviLioPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WelviLioPush(), data);
        }
    }

    /** A fans-group toast: field 1 the scene it is meant for, field 2 its text. */
    final class WelviLioToastProto extends MessageNano {
        public int scene;
        public String content = "";

        public WelviLioToastProto() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Scene 0 and empty content are the defaults and are not written, so a parsed toast
            // with either missing reads back as 0 or "".
            if (scene != 0) {
                output.writeInt32(1, scene);
            }
            if (!content.isEmpty()) {
                output.writeString(2, content);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, scene);
            }
            if (!content.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, content);
            }
            return size;
        }

        @Override
        public WelviLioToastProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is 1<<3|0, field 1 as a varint; a repeated field 1 overwrites, so the last
                // scene wins.
                if (tag == 8) {
                    scene = input.readInt32();
                } else if (tag == 18) {
                    content = input.readString();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

package com.kuaishou.client.log.content.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log content messages (javanano).
 */
public interface ClientContent {

    /** the content a log event is about (photo, user, login source ...); no content fields are set yet. Unknown fields are skipped when parsing. */
    final class ContentPackage extends MessageNano {

        public PhotoPackage photoPackage;

        public ContentPackage() {
            clear();
        }

        public ContentPackage clear() {
            photoPackage = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ContentPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ContentPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentPackage(), data);
        }
    }

    /** A live stream a log event is about; no fields are set yet. Unknown fields are skipped when parsing. */
    final class LiveStreamPackage extends MessageNano {

        public LiveStreamPackage() {
            cachedSize = -1;
        }

        @Override
        public LiveStreamPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A live voice party a log event is about; no fields are set yet. Unknown fields are skipped when parsing. */
    final class LiveVoicePartyPackageV2 extends MessageNano {

        public LiveVoicePartyPackageV2() {
            cachedSize = -1;
        }

        @Override
        public LiveVoicePartyPackageV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** the photo a log event is about; only its identity is kept, and it is not written to the wire yet. */
    final class PhotoPackage extends MessageNano {
        public String identity;

        public PhotoPackage() {
            clear();
        }

        public PhotoPackage clear() {
            identity = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public PhotoPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

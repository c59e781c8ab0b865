package proto3;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * IM message protos. Condition is the stored form of one chat message, carried inside the batch
 * and header messages of {@link Messages}.
 */
public interface MessagePb {

    final class Condition extends MessageNano {
        private static volatile Condition[] emptyArray;

        public Condition() {
            cachedSize = -1;
        }

        public static Condition[] getArray() {
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArray == null) {
                        emptyArray = new Condition[0];
                    }
                }
            }
            return emptyArray;
        }

        @Override
        public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
    /** The files of one upload: field 1, repeated. */
    final class UploadTask extends MessageNano {
        public FileInfo[] files = new FileInfo[0];

        public UploadTask() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            for (FileInfo file : files) {
                if (file != null) {
                    output.writeMessage(1, file);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (FileInfo file : files) {
                if (file != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, file);
                }
            }
            return size;
        }

        @Override
        public UploadTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 10) {
                    FileInfo file = new FileInfo();
                    input.readMessage(file);
                    FileInfo[] grown = java.util.Arrays.copyOf(files, files.length + 1);
                    grown[files.length] = file;
                    files = grown;
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * One file of an upload: 1 local path, 2 remote URL, 3 whether its upload is complete, 4 how
     * many parts it has, 5 MIME type, 6 the ids of its uploaded parts.
     */
    final class FileInfo extends MessageNano {
        public String localPath = "";
        public String remoteUrl = "";
        public boolean complete;
        public int count;
        public String mimeType = "";
        public long[] pathIds = new long[0];

        public FileInfo() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!localPath.isEmpty()) {
                output.writeString(1, localPath);
            }
            if (!remoteUrl.isEmpty()) {
                output.writeString(2, remoteUrl);
            }
            if (complete) {
                output.writeBool(3, true);
            }
            if (count != 0) {
                output.writeInt32(4, count);
            }
            if (!mimeType.isEmpty()) {
                output.writeString(5, mimeType);
            }
            for (long id : pathIds) {
                output.writeInt64(6, id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!localPath.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, localPath);
            }
            if (!remoteUrl.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, remoteUrl);
            }
            if (complete) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(3, true);
            }
            if (count != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, count);
            }
            if (!mimeType.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, mimeType);
            }
            for (long id : pathIds) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(6, id);
            }
            return size;
        }

        @Override
        public FileInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 10) {
                    localPath = input.readString();
                } else if (tag == 18) {
                    remoteUrl = input.readString();
                } else if (tag == 24) {
                    complete = input.readBool();
                } else if (tag == 32) {
                    count = input.readInt32();
                } else if (tag == 42) {
                    mimeType = input.readString();
                } else if (tag == 48) {
                    long[] grown = java.util.Arrays.copyOf(pathIds, pathIds.length + 1);
                    grown[pathIds.length] = input.readInt64();
                    pathIds = grown;
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

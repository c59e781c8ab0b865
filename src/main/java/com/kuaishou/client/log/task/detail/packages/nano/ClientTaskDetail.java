package com.kuaishou.client.log.task.detail.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log task detail messages (javanano).
 */
public interface ClientTaskDetail {

    /** The details a task event carries; only the QR-code detail is used. */
    final class TaskDetailPackage extends MessageNano {
        public QRCodeDetailPackage qrcodeDetailPackage;

        public TaskDetailPackage() {
            cachedSize = -1;
        }

        @Override
        public TaskDetailPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A QR-code task: the media the code was shared to or read from. */
    final class QRCodeDetailPackage extends MessageNano {
        public int media;

        public QRCodeDetailPackage() {
            cachedSize = -1;
        }

        @Override
        public QRCodeDetailPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

package com.kuaishou.client.log.stat.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Client statistics log messages (javanano). */
public interface ClientStat {

    /** Statistics of one CDN resource load as it is reported. */
    final class CdnResourceLoadStatEvent extends MessageNano {
        public CdnResourceLoadStatEvent() {
            cachedSize = -1;
        }

        @Override
        public CdnResourceLoadStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One statistics record; its set field names the kind of statistic. */
    final class StatPackage extends MessageNano {
        public StatPackage() {
            cachedSize = -1;
        }

        @Override
        public StatPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

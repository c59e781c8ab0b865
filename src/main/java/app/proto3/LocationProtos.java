/*
 * Defines a protobuf nano message with two double fields, latitude as field 1 and longitude as
 * field 2. computeSerializedSize and writeTo apply the same skip-if-zero test, so the reported
 * size matches what is written; mergeFrom reads both fields back and skips any others.
 */
package app.proto3;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface LocationProtos {
    final class Coordinate extends MessageNano {
        public static volatile Coordinate[] _emptyArray;
        public double latitude = 0.0;
        public double longitude = 0.0;

        public Coordinate() {
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Comparing bit patterns means only positive 0.0 is skipped; -0.0 and NaN differ in
            // bits and are still written.
            if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(1, latitude);
            }
            if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, longitude);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 9) {
                    latitude = input.readDouble();
                } else if (tag == 17) {
                    longitude = input.readDouble();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, latitude);
            }
            if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, longitude);
            }
            super.writeTo(output);
        }
    }
}

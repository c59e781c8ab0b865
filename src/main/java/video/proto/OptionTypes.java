/*
 * Defines a nano message of option settings in fields 1 to 5: a label string, three flags and an
 * int level. Defaults (empty string, false, 0) are neither counted nor written, so serializing a
 * fresh instance yields zero bytes. mergeFrom accepts level only in 0..6 and otherwise keeps the
 * prior value, while writeTo emits any nonzero level.
 */
package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface OptionTypes {
    public final static class Options extends
            MessageNano {
        public static volatile Options[] _emptyArray;

        public String label = "";

        /**
         * Each flag is written only when true, so false and absent look the same on the wire. When
         * present, a flag takes 2 bytes: the tag and a 1-byte value.
         */
        public boolean enabled = false;

        public boolean hidden = false;

        public boolean locked = false;

        /**
         * mergeFrom accepts only 0..6. A level of 9 set in code is written out but ignored when
         * read back.
         */
        public int level = 0;

        public Options() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The label is counted only when non-empty, matching the check in writeTo.
            if (!this.label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
            }
            if (this.enabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
            }
            if (this.hidden) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hidden);
            }
            if (this.locked) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.locked);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.level);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.label = input.readString();
                        break;
                    }
                    // Tags 16, 24 and 32 are fields 2 to 4 with the varint wire type. readBool
                    // treats any nonzero varint as true.
                    case 16: {
                        this.enabled = input.readBool();
                        break;
                    }
                    case 24: {
                        this.hidden = input.readBool();
                        break;
                    }
                    case 32: {
                        this.locked = input.readBool();
                        break;
                    }
                    case 40: {
                        // values outside the known range are ignored
                        int value = input.readInt32();
                        // For example, a value of 7 falls to default and leaves level as it was.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.level = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Writes follow the same conditions as computeSerializedSize, so the cached size
            // matches the output.
            if (!this.label.equals("")) {
                output.writeString(1, this.label);
            }
            if (this.enabled) {
                output.writeBool(2, this.enabled);
            }
            if (this.hidden) {
                output.writeBool(3, this.hidden);
            }
            if (this.locked) {
                output.writeBool(4, this.locked);
            }
            if (this.level != 0) {
                output.writeInt32(5, this.level);
            }
            super.writeTo(output);
        }
    }
}

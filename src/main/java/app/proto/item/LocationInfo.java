/*
 * Nano protobuf message with two doubles, six strings and a bool, numbered 1 to 9. Default values
 * (0.0, an empty string, false) are neither counted nor written. mergeFrom assigns each field from
 * its tag, keeping the last value when a field repeats, and its nested if-chain tests one tag per
 * level and runs the else branch of the first match.
 */
package app.proto.item;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LocationInfo extends MessageNano {
    public static volatile LocationInfo[] emptyArray;
    /**
     * latitude and longitude are sent as fixed 64-bit doubles.
     */
    public double latitude;
    public double longitude;
    public String name;
    public String description;
    public String url;
    public String imageUrl;
    public String iconUrl;
    public String extra;
    public boolean visible;

    /**
     * The strings start out empty rather than null, which the equals checks in size and write
     * depend on.
     */
    public LocationInfo() {
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.name = "";
        this.description = "";
        this.url = "";
        this.imageUrl = "";
        this.iconUrl = "";
        this.extra = "";
        this.visible = false;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // Comparing bit patterns rather than using != means -0.0, whose bits differ from those of
        // 0.0, is counted and written, and so is NaN; only a positive 0.0 is omitted.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0)) {
            // Each double costs a one-byte tag plus eight value bytes, nine bytes in all.
            n += CodedOutputByteBufferNano.computeDoubleSize(1, this.latitude);
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0)) {
            n += CodedOutputByteBufferNano.computeDoubleSize(2, this.longitude);
        }
        // Each string must be non-null, because equals is called on it here and in writeTo.
        if (!this.name.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        if (!this.description.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (!this.url.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(5, this.url);
        }
        if (!this.imageUrl.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(6, this.imageUrl);
        }
        if (!this.iconUrl.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(7, this.iconUrl);
        }
        if (!this.extra.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(8, this.extra);
        }
        if (this.visible) {
            // Only true reaches this line, so visible costs two bytes: tag 72 and the value 1.
            n += CodedOutputByteBufferNano.computeBoolSize(9, this.visible);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 at the end of input, which stops the merge.
            if (readTag == 0) {
                break;
            }
            // Tags follow field<<3|wire type. 9 = 1<<3|1 and 17 = 2<<3|1 are the 64-bit doubles;
            // 26 through 66 are the strings for fields 3 to 8, for example 42 = 5<<3|2 for url;
            // and 72 = 9<<3|0 is the bool.
            if (readTag != 9) {
                if (readTag != 17) {
                    if (readTag != 26) {
                        if (readTag != 34) {
                            if (readTag != 42) {
                                if (readTag != 50) {
                                    if (readTag != 58) {
                                        if (readTag != 66) {
                                            if (readTag != 72) {
                                                // An unknown tag is skipped and the loop goes on to
                                                // the next tag. A false return, such as at an
                                                // end-group tag, stops it.
                                                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                                    break;
                                                }
                                                continue;
                                            }
                                            else {
                                                // readBool reads a varint and treats any nonzero
                                                // value as true.
                                                this.visible = codedInputByteBufferNano.readBool();
                                            }
                                        }
                                        else {
                                            this.extra = codedInputByteBufferNano.readString();
                                        }
                                    }
                                    else {
                                        this.iconUrl = codedInputByteBufferNano.readString();
                                    }
                                }
                                else {
                                    this.imageUrl = codedInputByteBufferNano.readString();
                                }
                            }
                            else {
                                this.url = codedInputByteBufferNano.readString();
                            }
                        }
                        else {
                            this.description = codedInputByteBufferNano.readString();
                        }
                    }
                    else {
                        this.name = codedInputByteBufferNano.readString();
                    }
                }
                else {
                    this.longitude = codedInputByteBufferNano.readDouble();
                }
            }
            else {
                // Each matching branch overwrites its field, so the last occurrence in the input
                // wins.
                this.latitude = codedInputByteBufferNano.readDouble();
            }
        }
        return (MessageNano)this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The field order and skip conditions here must stay identical to those in
        // computeSerializedSize.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0)) {
            codedOutputByteBufferNano.writeDouble(1, this.latitude);
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0)) {
            codedOutputByteBufferNano.writeDouble(2, this.longitude);
        }
        if (!this.name.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.name);
        }
        if (!this.description.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.description);
        }
        if (!this.url.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.url);
        }
        if (!this.imageUrl.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.imageUrl);
        }
        if (!this.iconUrl.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.iconUrl);
        }
        if (!this.extra.equals("")) {
            codedOutputByteBufferNano.writeString(8, this.extra);
        }
        if (this.visible) {
            codedOutputByteBufferNano.writeBool(9, this.visible);
        }
        // The base class writes after field 9.
        super.writeTo(codedOutputByteBufferNano);
    }
}

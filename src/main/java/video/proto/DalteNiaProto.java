/*
 * Holds a javanano message class, DalteNia2, for EXIF-style photo values such as orientation,
 * camera make and model, GPS data and exposure settings. Its parser reads each tag and skips it,
 * so parsing leaves every field at its default; fields change only when code sets them directly.
 */
package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Messages of a photo's upload info (javanano). */
public final class DalteNiaProto {
    private DalteNiaProto() {
    }

    /** The EXIF info of an uploaded photo; only its fields are filled, none are written yet. Unknown fields are skipped when parsing. */
    public static final class DalteNia2 extends MessageNano {
        public int orientation;
        /**
         * Text fields start as "" rather than null, so they can be read without a null check.
         */
        public String datetime = "";
        public String make = "";
        public String model = "";
        public int flash;
        public int imageWidth;
        public int imageLength;
        public String gpsLatitude = "";
        public String gpsLongitude = "";
        public String gpsLatitudeRef = "";
        public String gpsLongitudeRef = "";
        public String exposureTime = "";
        public String aperture = "";
        public String iso = "";
        public double gpsAltitude;
        public int gpsAltitudeRef;
        public String gpsTimestamp = "";
        public String gpsDatestamp = "";
        public int whiteBalance;
        public double focalLength;
        public String gpsProcessingMethod = "";
        public String software = "";
        public String userComment = "";

        public DalteNia2() {
            // -1 marks the serialized size as not yet computed, so javanano computes it on first
            // request.
            cachedSize = -1;
        }

        @Override
        public DalteNia2 mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is used up; parseUnknownField returns false on an
                // end-group tag, the other way the loop stops.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

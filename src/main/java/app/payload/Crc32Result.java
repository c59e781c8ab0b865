/*
 * Maps a result code and a CRC32 value; the long holds the unsigned 32-bit checksum.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class Crc32Result {
    @SerializedName("result")
    public int mResult;
    @SerializedName("crc32")
    public long crc32;
}

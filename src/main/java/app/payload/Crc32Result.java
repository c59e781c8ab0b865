package app.payload;

import xe.c_2;

/**
 * Result code plus a CRC32 value; unlike its siblings, this class is not Serializable.
 */
public class Crc32Result {
    @c_2("result")
    public int mResult;
    @c_2("crc32")
    public long crc32;
}

/*
 * Plain mutable holder for a byte range, flags and a timestamp.
 */
package app.data;

public class DataBlock {
    public byte[] data;
    public int offset;
    public int length;
    public int flags;
    public long timestamp;
}

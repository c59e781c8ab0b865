/*
 * Plain mutable record of payload bytes and header numbers.
 */
package app.data;

public class PayloadHeader {
    public int type;
    public byte[] payload;
    public int size;
    public int checksum;
    public long timestamp;
    public int version;
    public int count;
}

/*
 * Mutable holder for a timestamp, payload bytes, dimensions, flags, tag and count; enabled starts
 * false.
 */
package stream.packet;

public class Packet {
    public long timestamp;
    public byte[] payload;
    public int flags;
    public int width;
    public int height;
    public String tag;
    public int count;

    public boolean enabled = false;
}

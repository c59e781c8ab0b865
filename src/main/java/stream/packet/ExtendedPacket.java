/*
 * Packet subtype that always passes kind 3 to BasePacket and keeps its own final code alongside
 * several mutable fields.
 */
package stream.packet;

public class ExtendedPacket extends BasePacket {
    public final int code;
    public int offset;
    public int level;
    public int index;
    public int limit;
    public boolean locked;
    public String label;

    public ExtendedPacket(int code) {
        super(3);
        this.code = code;
    }
}

/*
 * Base packet whose kind is fixed at construction. alpha starts at -1, and the other fields keep
 * Java defaults.
 */
package stream.packet;

import java.util.ArrayList;

public class BasePacket {
    public final int kind;
    public boolean visible;
    public ArrayList<String> tags;
    public boolean dirty;
    public float alpha = -1;

    public BasePacket(int kind) {
        this.kind = kind;
    }
}

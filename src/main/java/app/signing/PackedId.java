/*
 * Packs two ints into one long, low in the lower 32 bits and high in the upper 32, and prints as
 * that long in decimal.
 */
package app.signing;

import java.util.Random;

public class PackedId {
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public int high;
    public int low;
    public long packed;

    /**
     * Masking low with 0xFFFFFFFFL keeps its sign bits from overwriting high; e.g. low -1 and high
     * 1 give 8589934591.
     */
    public PackedId(int low, int high) {
        this.high = high;
        this.low = low;
        // high word in the upper 32 bits
        this.packed = (low & 0xFFFFFFFFL) | (long) high << 32;
    }

    @Override
    public String toString() {
        return String.valueOf(this.packed);
    }
}

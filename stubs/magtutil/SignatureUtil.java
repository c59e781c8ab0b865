package magtutil;

/** Stand-in for the MAGT SDK's signature helper (vendor SDK not served). */
public final class SignatureUtil {
    private SignatureUtil() {
    }

    /** The int as 4 little-endian bytes. */
    public static byte[] toBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}

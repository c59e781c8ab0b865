/*
 * Exposes one shared sixteen-entry byte table as a public static array.
 */
package app.misc2;

public class ConstantBytes {
    public static final byte[] BYTE_TABLE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}

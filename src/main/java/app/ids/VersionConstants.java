/*
 * Holds a version string, two Boolean flags that both equal false, and a String that is null.
 */
package app.ids;

public final class VersionConstants {
    public static final Boolean DEFAULT_FLAG;
    public static final Boolean DISABLED_FLAG = Boolean.FALSE;
    public static final String PLACEHOLDER;
    public static final String VERSION = "1.6.20.61";

    static {
        Boolean disabledFlag = DISABLED_FLAG;
        // DISABLED_FLAG's initializer runs before this static block, so DEFAULT_FLAG reads
        // Boolean.FALSE.
        DEFAULT_FLAG = disabledFlag;
        PLACEHOLDER = null;
    }
}

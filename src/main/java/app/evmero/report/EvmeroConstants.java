/*
 * Holds a deprecated package-name string and two Boolean flags, both false.
 */
package app.evmero.report;

public final class EvmeroConstants {

    @Deprecated
    public static final String packageName = "com.kwai.kanas";

    public static final Boolean defaultFlag = false;
    /**
     * Bound to defaultFlag, so its value is false.
     */
    public static final Boolean enabledFlag =  defaultFlag;
}

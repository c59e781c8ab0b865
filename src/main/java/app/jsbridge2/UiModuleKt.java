/*
 * Returns the constant module name "ui" for any UiBridge, even null.
 */
package app.jsbridge2;

public final class UiModuleKt {
    public static String getModuleName(UiBridge uiBridge) {
        return "ui";
    }
}

/*
 * BridgeParams that passes a null callback and adds one extra final string.
 */
package app.webview.bridge;

public final class ExtendedParams extends BridgeParams {

    @kotlin.jvm.JvmField
    public final String extra;

    public ExtendedParams(String type, String action, String params, String extra) {
        super(type, action, params, null);
        this.extra = extra;
    }
}

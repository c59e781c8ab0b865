/*
 * Gson-mapped address for a bridge event or result: a target id, a webview id and a list of group
 * names, each null until set.
 */
package app.webview.bridge;

import java.util.List;

public final class BridgeTarget {

    @com.google.gson.annotations.SerializedName("targetId")
    @kotlin.jvm.JvmField
    public String targetId;

    @com.google.gson.annotations.SerializedName("webviewId")
    @kotlin.jvm.JvmField
    public String webviewId;

    @com.google.gson.annotations.SerializedName("group")
    @kotlin.jvm.JvmField
    public List<String> group;
}

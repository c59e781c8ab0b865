package app.webview.bridge;

import java.util.List;

/**
 * Addresses an event or result by target id, WebView id, or a group of ids.
 */
public final class BridgeTarget {

    @xe.c_2("targetId")
    @hf3.d_2
    public String targetId;

    @xe.c_2("webviewId")
    @hf3.d_2
    public String webviewId;

    @xe.c_2("group")
    @hf3.d_2
    public List<String> group;
}

/*
 * Declares the calls of a web bridge module. Each @BackgroundTask value is the name the call is
 * known by on the bridge, which may differ from the Java method name. Each @Tag value is the
 * parameter key that an argument is read from.
 */
package bridge.modules;

import android.app.Activity;
import android.content.Context;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import app.payload.Crc32Result;
import app.payload.RedirectInfo;
import app.payload.TagListResult;
import app.payload.ValueResult;
import bridge.context.BridgeContext;

/** Web bridge "tool": clipboard, hash, decrypt, CRC32, open URL, share and entry tags. */
public interface ClipboardBridgeModule extends BridgeModule {

    /**
     * The bare String result is reported under the key "text", which returnKey gives.
     */
    @BackgroundTask(value = "getClipBoard", returnKey = "text")
    String getClipboardText();

    @BackgroundTask("setClipBoard")
    void setClipboardText(@Tag("text") String value, BridgeCallback<Object> callback);

    @BackgroundTask("clearClipBoard")
    void clearClipboard();

    @BackgroundTask("hash")
    ValueResult computeHash(@Tag("algorithm") String hashAlgo, @Tag("input") String input);

    @BackgroundTask("decrypt")
    ValueResult decrypt(@Tag("input") String input, @Tag("key") String key);

    @BackgroundTask(value = "openUrl", forceMainThread = true)
    void openUrl(Context context, @Tag RedirectInfo url, BridgeCallback<Object> callback);

    @BackgroundTask(value = "shareContent", forceMainThread = true)
    void shareContent(Activity activity, @Tag("data") String data, @Tag("disableAtlas") boolean disableAtlas);

    @BackgroundTask(value = "share", forceMainThread = true)
    void shareFromTarget(BridgeContext ctx, Activity activity, @Tag("data") String data);

    @BackgroundTask("getEntryTags")
    TagListResult getEntryTags(BridgeContext ctx, @Tag("intentData") String intentData);

    @BackgroundTask("crc32")
    Crc32Result getCrc32(@Tag("input") String input);
}

/*
 * Keeps one WebView in a static soft reference: setWebFragment ignores null, replaces the stored
 * view and logs when a still-live one is replaced; clearWebFragment empties it. Being soft, the
 * reference may lose its WebView to garbage collection, so readers must expect get() to return
 * null.
 */
package app.welvilio.pay;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.utility.Log;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 缓存外界传入的 WebView
 */
public final class WelviLioWebMessenger {

    public static Reference<YodaBaseWebView> webFragmentRef;
    public static final WelviLioWebMessenger INSTANCE = new WelviLioWebMessenger();

    @kotlin.jvm.JvmStatic
    public static final void clearWebFragment() {
        if (PatchProxy.applyVoid(null, null, WelviLioWebMessenger.class, "1"))
            return;
        Reference<YodaBaseWebView> ref = webFragmentRef;
        if (ref != null) {
            // Clearing keeps the Reference object, so webFragmentRef stays non-null with an empty
            // referent.
            ref.clear();
        }

    }

    @kotlin.jvm.JvmStatic
    public static final void setWebFragment(YodaBaseWebView webView) {
        if (PatchProxy.applyVoidOneRefs(webView, null, WelviLioWebMessenger.class, "3"))
            return;
        if (webView != null) {
            Reference<YodaBaseWebView> ref = webFragmentRef;
            if ((ref != null ? ref.get() : null) != null) {
                Reference<YodaBaseWebView> previousRef = webFragmentRef;
                if (previousRef != null) {
                    previousRef.clear();
                }
                Log.info("WelviLioWebMessenger", "WebFragment: Previous webFragment has not clear!");
            }
            webFragmentRef = new SoftReference<>(webView);
        }
    }


}

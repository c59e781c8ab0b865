/*
 * Runs the Yoda init step. It first sets up YodaSharedState with the application, then installs a
 * fresh WebViewInfoProvider as ProxyHolder's global page info. Each stage first gives PatchProxy a
 * chance to take over, and a true return skips that stage's body. The module and application are
 * captured at construction and read on each run.
 */
package app.yoda.webui;

import android.app.Application;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;

import java.util.Objects;

import e52.ProxyHolder;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import yoda.webview.YodaPageInfo;

public final class YodaInitRunnable implements Runnable {
    public final YodaInitModule yodaInitModule;
    public final Application application;

    @Override
    public final void run() {
        YodaInitModule yodaInitModule = this.yodaInitModule;
        Application application = this.application;
        int initFlags = YodaInitModule.initFlags;
        Objects.requireNonNull(yodaInitModule);
        // When a hook handles tag 8 for the module, the whole init is skipped, both shared state
        // setup and provider install.
        if (!PatchProxy.isSupport(YodaInitModule.class) || !PatchProxy.applyVoidTwoRefs(application, Boolean.FALSE, yodaInitModule, YodaInitModule.class, "8")) {
            // false here matches the Boolean.FALSE passed to the hook above.
            YodaSharedState.initialize(application, false);
            WebViewInfoProvider webViewInfoProvider = new WebViewInfoProvider(yodaInitModule);
            YodaPageInfo currentProvider = ProxyHolder.webViewInfoProvider;
            // Two hook levels, on ProxyHolder and then on its Companion, can each claim the
            // install. The field is set only when both decline.
            if (!PatchProxy.applyVoidOneRefs(webViewInfoProvider, null, ProxyHolder.class, "1")) {
                ProxyHolder.Companion companion = ProxyHolder.Companion;
                Objects.requireNonNull(companion);
                if (!PatchProxy.applyVoidOneRefs(webViewInfoProvider, companion, ProxyHolder.Companion.class, "1")) {
                    Intrinsics.checkNotNullParameter(webViewInfoProvider, "provider");
                    Logger2.log("DorroTixHelper", "initWebViewInfoProvider");
                    // Plain assignment replaces any earlier provider, so a later run overwrites
                    // the one installed before it.
                    ProxyHolder.webViewInfoProvider = webViewInfoProvider;
                }
            }
        }
    }

    public YodaInitRunnable(YodaInitModule yodaInitModule, Application application) {
        this.yodaInitModule = yodaInitModule;
        this.application = application;
    }
}

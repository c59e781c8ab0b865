/*
 * Applies a parsed BackBehaviorParams to one web view by passing its mBehaviorType to
 * YodaBehaviorHelper.setSlideBehavior.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import yoda.bridge.YodaBehaviorHelper;
import yoda.params.BackBehaviorParams;

public final class BackBehaviorConsumer<T> implements Consumer<BackBehaviorParams> {
    public final YodaBaseWebView webView;

    public BackBehaviorConsumer(YodaBaseWebView webView2) {
        this.webView = webView2;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(BackBehaviorParams params) {
        BackBehaviorParams backBehaviorParams = params;
        // Returns early when PatchProxy reports the call as handled.
        if (PatchProxy.applyVoidOneRefs(backBehaviorParams, this, BackBehaviorConsumer.class, "1")) {
            return;
        }
        YodaBaseWebView yodaBaseWebView = this.webView;
        // A null web view makes the call a no-op rather than an error.
        if (yodaBaseWebView != null) {
            YodaBehaviorHelper.setSlideBehavior(yodaBaseWebView, backBehaviorParams.mBehaviorType);
        }
    }
}

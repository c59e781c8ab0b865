/*
 * Attaches result reporting to a stream of share configurations. Each emitted item reports success
 * for the stored configuration and panel item, and an error reports an element failure and ends
 * the share. Reports go through a ShareResultHandler wrapped around the configuration's panel
 * listener, or around the environment's result listener when the configuration has none.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import model.SharePanelResponse.OperationItem;

public final class ShareTransformer implements ObservableTransformer<ShareConfiguration, ShareConfiguration> {
    public final ShareConfiguration conf;
    public final OperationItem panel;

    public ShareTransformer(ShareConfiguration shareConfiguration, OperationItem operationItem) {
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        Intrinsics.checkNotNullParameter(operationItem, "panel");
        this.conf = shareConfiguration;
        this.panel = operationItem;
    }

    @Override
    public ObservableSource<ShareConfiguration> apply(Observable<ShareConfiguration> observable) {
        Object applyOneRefs = PatchProxy.applyOneRefs(observable, this, ShareTransformer.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(observable, "upstream");
        PanelConfig receiveLog = this.conf.getPanelConfig();
        // A configuration without its own listener falls back to the environment's result
        // listener.
        if (receiveLog == null) {
            receiveLog = TimingRecord.env.getResultListener();
        }
        // Each apply call builds one handler shared by both callbacks below.
        final ShareResultHandler shareResultHandler = new ShareResultHandler(receiveLog);
        Observable<ShareConfiguration> doOnError = observable.doOnNext(new Consumer<ShareConfiguration>() {
            @Override
            public void accept(ShareConfiguration shareConfiguration) {
                if (!PatchProxy.applyVoidOneRefs(shareConfiguration, this, getClass(), "1")) {
                    // The callback reports the stored conf and panel, not the emitted
                    // configuration, and it runs once for each emitted item.
                    shareResultHandler.onSuccess(ShareTransformer.this.conf, ShareTransformer.this.panel);
                }
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                if (!PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    shareResultHandler.onElementFailure(ShareTransformer.this.conf, ShareTransformer.this.panel, th);
                    // The share ends here only on error; this transformer does not end it on
                    // success.
                    TimingRecord.env.onShareEnd();
                }
            }
        });
        // The message string only labels the null check.
        Intrinsics.checkNotNullExpressionValue(doOnError, "upstream.doOnNext {\n    \u2026 \"ERR\", it)\n      }\n    }");
        return doOnError;
    }
}

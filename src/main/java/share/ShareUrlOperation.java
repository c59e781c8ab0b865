/*
 * Share operation for one channel that looks up a primary and a fallback factory when it is built.
 * On execute it sets the URL manager as the callback, maps each ShareInfo from the upstream to the
 * observable of an operation built by the primary factory, or by the fallback when the primary
 * yields none. It observes on the main thread and ends the share on success or error.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import sharemodel.ShareInfo;
import model.SharePanelResponse.OperationItem;

import java.io.IOException;
import java.util.Map;

public final class ShareUrlOperation implements ShareOperation {
    /**
     * The element is a new, empty OperationItem per instance and is never filled in here.
     */
    public final OperationItem element = new OperationItem();
    public final RawShareServiceFactory<ShareConfiguration> fallbackHandler;
    public final RawShareServiceFactory<ShareConfiguration> primaryHandler;
    public final Observable upstream;
    public final ShareManager manager;
    public final ShareUrlManager urlManager;
    public final String channel;

    @Override
    public OperationItem getElement() {
        return this.element;
    }

    @Override
    public Map<String, String> getExtraInfo() {
        Object apply = PatchProxy.apply((Object[]) null, this, ShareUrlOperation.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // This operation never supplies extra info.
        return null;
    }

    @Override
    public void execute() {
        if (!PatchProxy.applyVoid((Object[]) null, this, ShareUrlOperation.class, "1")) {
            // The callback is set before subscribing so it is in place when the built operation
            // runs.
            this.manager.configuration.setCallback(this.urlManager);
            // flatMap merges the observables built for every ShareInfo the upstream emits, and the
            // success consumer ends the share once for each configuration they emit.
            this.upstream.flatMap(new Function() {
                @Override
                public Object apply(Object o) throws IOException {
                    ShareInfo shareInfo = (ShareInfo) o;
                    Object applyOneRefs = PatchProxy.applyOneRefs(shareInfo, this, getClass(), "1");
                    ObservableSource source;
                    if (applyOneRefs != PatchProxyResult.class) {
                        // A proxied result is used as the source directly, skipping the factory
                        // lookup and the null check below.
                        source = (ObservableSource) applyOneRefs;
                    } else {
                        Intrinsics.checkNotNullParameter(shareInfo, "it");
                        ShareUrlOperation operation = ShareUrlOperation.this;
                        RawShareServiceFactory primary = operation.primaryHandler;
                        ShareOperationBase shareOperation;
                        // the fallback handler is only tried when the primary one is missing or yields nothing
                        if (primary == null || (shareOperation = ShareServiceFactories.create(primary, shareInfo.mShareAnyData, operation.manager.configuration, operation.urlManager)) == null) {
                            ShareUrlOperation operation2 = ShareUrlOperation.this;
                            RawShareServiceFactory fallback = operation2.fallbackHandler;
                            if (fallback != null) {
                                shareOperation = ShareServiceFactories.create(fallback, shareInfo.mShareAnyData, operation2.manager.configuration, operation2.urlManager);
                            } else {
                                shareOperation = null;
                            }
                        }
                        if (shareOperation != null) {
                            source = shareOperation.createObservable();
                        } else {
                            source = null;
                        }
                        // A null source throws here; flatMap turns the throw into an error that
                        // ShareThrowableConsumer receives.
                        Intrinsics.checkNotNull(source);
                    }
                    return source;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(ShareSuccessConsumer.INSTANCE, ShareThrowableConsumer.INSTANCE);
        }
    }

    public static final class ShareSuccessConsumer<T> implements Consumer<ShareConfiguration> {
        /**
         * Both consumers are stateless, so a single shared instance serves every execution.
         */
        public static final ShareSuccessConsumer INSTANCE = new ShareSuccessConsumer<>();

        @Override
        public final void accept(ShareConfiguration shareConfiguration) {
            if (!PatchProxy.applyVoidOneRefs(shareConfiguration, this, ShareSuccessConsumer.class, "1")) {
                // Ending the share is the only success action.
                TimingRecord.env.onShareEnd();
            }
        }
    }

    public static final class ShareThrowableConsumer<T> implements Consumer<Throwable> {
        public static final ShareThrowableConsumer INSTANCE = new ShareThrowableConsumer<>();

        @Override
        public final void accept(Throwable th) {
            if (!PatchProxy.applyVoidOneRefs(th, this, ShareThrowableConsumer.class, "1")) {
                // Errors end the share the same way success does and are not logged here.
                TimingRecord.env.onShareEnd();
            }
        }
    }

    public ShareUrlOperation(ShareManager shareManager, ShareUrlManager shareUrlManager, Observable observable, String str) {
        this.manager = shareManager;
        this.urlManager = shareUrlManager;
        this.upstream = observable;
        this.channel = str;
        // Both factories are fixed for this channel at construction; later registry changes are
        // not seen.
        this.primaryHandler = shareManager.factories.getPrimary(str);
        this.fallbackHandler = shareManager.factories.getFallback(str);
    }
}

/*
 * Share operation that launches a prepared Intent. Its observable emits the configuration once
 * and, as that item passes, starts the Intent from the application context. Nothing is launched
 * until the observable is subscribed.
 */
package share;

import android.content.Intent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentOperation extends ShareOperationBase {
    public final Intent intent;

    public ShareIntentOperation(ShareConfiguration shareConfiguration, Intent intent2) {
        super(shareConfiguration);
        Intrinsics.checkNotNullParameter(shareConfiguration, "ksConf");
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.intent = intent2;
    }

    @Override
    public Observable<ShareConfiguration> createObservable() {
        Object apply = PatchProxy.apply((Object[]) null, this, ShareIntentOperation.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Observable.just defers the side effect to subscription time, so each subscriber triggers
        // one startActivity and the configuration is emitted afterwards.
        Observable<ShareConfiguration> doOnNext = Observable.just(getConfiguration()).doOnNext(new Consumer<ShareConfiguration>() {
            @Override
            public void accept(ShareConfiguration shareConfiguration) {
                if (!PatchProxy.applyVoidOneRefs(shareConfiguration, this, getClass(), "1")) {
                    EnvironmentConfig.INSTANCE.getContext().startActivity(ShareIntentOperation.this.intent);
                }
            }
        });
        // The message string only labels the null check and has no effect on the result.
        Intrinsics.checkNotNullExpressionValue(doOnNext, "Observable.just(configur\u2026t.startActivity(intent) }");
        return doOnNext;
    }
}

/*
 * Base for shares that go through the system share API registered under a channel key.
 * createObservable first asks the subclass to decorate a ShareRequestBuilder for the current
 * activity and request type. It then returns an Observable whose subscription attaches a
 * ShareListener to that builder, looks up the ShareApi for the channel and sends the built
 * request. The listener turns completion into one emission of the configuration followed by
 * completion, and turns cancel, failure and errors into onError with distinct exception types.
 * Subclasses supply only getRequestType and decorateRequest.
 */
package app.share6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import share.ShareBase;
import share.ShareConfiguration;
import sharemodel.ShareInfo;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;
import ib1.ShareRequest;
import systemshare.request.ShareRequestBuilder;
import systemshare.request.SystemShareRequest;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSystemShare extends ShareBase {
    public final String shareChannel;

    /**
     * Called once per createObservable with a fresh builder, before any subscription. It may
     * return the same builder or a different one, and any IOException it throws escapes
     * createObservable.
     */
    public abstract ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) throws IOException;

    /**
     * Passed to the ShareRequestBuilder constructor together with the current activity.
     */
    public abstract int getRequestType();

    public final String getShareChannel() {
        return this.shareChannel;
    }

    @Override
    public Observable<ShareConfiguration> createObservable() throws IOException {
        Object apply = PatchProxy.apply(null, this, BaseSystemShare.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Decoration runs eagerly on the calling thread, so an IOException surfaces from
        // createObservable itself, not through the emitter. The same builder is then reused by
        // every subscription.
        final ShareRequestBuilder decorateRequest = decorateRequest(getShareData(), new ShareRequestBuilder(getConfiguration().getCurrentActivity(), getRequestType()));
        Observable<ShareConfiguration> create = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override // io.reactivex.ObservableOnSubscribe
            public final void subscribe(final ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ShareListener shareListener = new ShareListener() {
                    @Override // systemshare.api.ShareListener
                    public void onError(Integer num, String str) {
                        if (PatchProxy.applyVoidTwoRefs(num, str, this, getClass(), "3")) {
                            return;
                        }
                        // The code and the message are folded into a plain RuntimeException, and
                        // either may print as null.
                        emitter.onError(new RuntimeException("errCode=" + num + " errMsg=" + str));
                    }

                    @Override // systemshare.api.ShareListener
                    public void onFailure() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "4")) {
                            return;
                        }
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override // systemshare.api.ShareListener
                    public void onCancel() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                            return;
                        }
                        // Cancel is reported as an error, not as an empty completion, so
                        // subscribers must tell ForwardCancelException apart from real failures.
                        emitter.onError(new ForwardCancelException("cancel system share", null, null, 6, null));
                    }

                    @Override // systemshare.api.ShareListener
                    public void onComplete(Object result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                            return;
                        }
                        // Success emits the configuration this share was built with, once, and
                        // then completes.
                        emitter.onNext(BaseSystemShare.this.getConfiguration());
                        emitter.onComplete();
                    }
                };
                // Inlined callback setter of the request builder, with its patch hook.
                Object patchedBuilder = PatchProxy.applyOneRefs(shareListener, decorateRequest, ShareRequestBuilder.class, "7");
                // The listener is stored on the builder only when no patch handled the setter.
                // Because the builder is shared, each subscription replaces the listener set by
                // the one before it.
                if (patchedBuilder == PatchProxyResult.class) {
                    Intrinsics.checkNotNullParameter(shareListener, "requestCallback");
                    decorateRequest.requestCallback = shareListener;
                }
                ShareApi shareApi = ShareApiManager.INSTANCE.getRegistry().getApi(BaseSystemShare.this.getShareChannel());
                if (shareApi != null) {
                    // Inlined build of the request, with its patch hook.
                    Object builtRequest = PatchProxy.apply(null, decorateRequest, ShareRequestBuilder.class, "8");
                    // The request is built from the decorated builder unless the patch hook
                    // returns a ShareRequest of its own.
                    shareApi.share(builtRequest != PatchProxyResult.class ? (ShareRequest) builtRequest : new SystemShareRequest(decorateRequest));
                } else {
                    // With no API registered for this channel, the observable fails at once and no
                    // listener method is called.
                    emitter.onError(new ForwardNotSupportedException("not find systemShareApi", null, 2, null));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit…d systemShareApi\"))\n    }");
        return create;
    }

    public BaseSystemShare(ShareInfo.ShareData shareData, ShareConfiguration configuration, String shareChannel) {
        super(shareData, configuration);
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(shareChannel, "shareChannel");
        this.shareChannel = shareChannel;
    }
}

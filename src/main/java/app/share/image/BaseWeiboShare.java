/*
 * Shares content to weibo through a registered ShareApi, with subclasses choosing the request type
 * and filling the request. createObservable works out a request mode from getShareMode and lets
 * the subclass's buildRequest fill a WeiboShareRequestBuilder. It then returns an Observable whose
 * subscription attaches a ShareListener, looks up the "weibo" api and sends the built request. The
 * listener turns completion into one emitted ShareConfiguration, and turns cancel, failure or
 * error codes into onError. Image and reporting hooks delegate to ShareHelper.Impl and
 * ShareOperations.Defaults, each behind a PatchProxy check whose non-sentinel result replaces the
 * method body.
 */
package app.share.image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import share.ShareBase;
import share.ShareConfiguration;
import share.ShareImageProvider;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;

import helper.ShareHelper;

import app.sharelog.SharePerformanceStat;

import sharemodel.ShareInfo;

import operations.ShareOperations;

import weibo.share.WeiboShareRequestBuilder;

/**
 * Subclasses supply buildRequest and getShareType; the subclasses shown also return "APP" from
 * getShareMode, which decides the request mode in createObservable.
 */
public abstract class BaseWeiboShare extends ShareBase implements ShareHelper, ShareOperations {
    public BaseWeiboShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    public byte[] compressBitmap(Bitmap bitmap, int i) {
        // PatchProxy is consulted here only when isSupport is true for this class; otherwise the
        // bitmap and int go straight to ShareHelper.Impl unchanged.
        if (PatchProxy.isSupport(BaseWeiboShare.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(bitmap, Integer.valueOf(i), this, BaseWeiboShare.class, "6");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (byte[]) applyTwoRefs;
            }
        }
        return ShareHelper.Impl.compressBitmap(this, bitmap, i);
    }

    @Override
    public Bitmap processPicture(ShareImageProvider handlePic, Bitmap bitmap, ShareInfo.ShareData shareObject) {
        // Unlike compressBitmap, the PatchProxy lookup runs unconditionally; bitmap itself is not
        // null-checked and is passed through to ShareHelper.Impl as is.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(handlePic, bitmap, shareObject, this, BaseWeiboShare.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Bitmap) applyThreeRefs;
        }
        Intrinsics.checkNotNullParameter(handlePic, "$this$handlePic");
        Intrinsics.checkNotNullParameter(shareObject, "shareObject");
        return ShareHelper.Impl.processPicture(this, handlePic, bitmap, shareObject);
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int i, File parent) throws IOException {
        if (PatchProxy.isSupport(BaseWeiboShare.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(bitmap, Integer.valueOf(i), parent, this, BaseWeiboShare.class, "7");
            if (applyThreeRefs != PatchProxyResult.class) {
                return (File) applyThreeRefs;
            }
        }
        // Only parent is null-checked, and only after the proxy lookup; a null bitmap still
        // reaches ShareHelper.Impl.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ShareHelper.Impl.saveBitmapFile(this, bitmap, i, parent);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmap, this, BaseWeiboShare.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return ShareHelper.Impl.compressFormat(this, bitmap);
    }

    @Override
    public Observable<ShareConfiguration> createObservable() throws IOException {
        WeiboShareRequestBuilder weiboShareRequestBuilder;
        // A proxy result here replaces the whole observable, so no request is built and
        // buildRequest is never called.
        Object apply = PatchProxy.apply(null, this, BaseWeiboShare.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        ShareInfo.ShareData shareData = getShareData();
        Activity activity = getConfiguration().getCurrentActivity();
        // 1 when the share mode is SYSTEM, 2 otherwise
        Object modeProxy = PatchProxy.apply(null, this, BaseWeiboShare.class, "1");
        int requestMode;
        if (modeProxy != PatchProxyResult.class) {
            requestMode = ((Number) modeProxy).intValue();
        } else {
            // For WeiboTextShare and WeiboWebPageShare getShareMode returns "APP", so requestMode
            // is 2 for both, while their share types differ (1 and 2).
            requestMode = getShareMode().equals("SYSTEM") ? 1 : 2;
        }
        // The builder is filled eagerly, before any subscriber exists, so an IOException from
        // buildRequest is thrown out of createObservable itself rather than delivered through
        // onError.
        weiboShareRequestBuilder = buildRequest(shareData, new WeiboShareRequestBuilder(activity, requestMode, getShareType()));
        // Every subscription to this Observable shares the one builder, so subscribing again
        // replaces callback with a listener bound to the newest emitter.
        Observable<ShareConfiguration> create = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(final ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // The listener is set before the request is built and sent below, so each outcome
                // is routed to this subscription's emitter.
                weiboShareRequestBuilder.callback = new ShareListener() {
                    @Override
                    public void onComplete(Object obj) {
                        if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                            return;
                        }
                        // Success emits the current configuration once and then completes, so
                        // downstream sees exactly one item.
                        emitter.onNext(BaseWeiboShare.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Integer errCode, String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
                            return;
                        }
                        // For example errCode 3 with errMsg "x" gives the message "errCode=3
                        // errMsg=x"; a null errCode prints as "null".
                        emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                            return;
                        }
                        emitter.onError(new ForwardCancelException("cancel weibo share", null, null, 6, null));
                    }

                    @Override
                    public void onFailure() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "4")) {
                            return;
                        }
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }
                };
                // The api is looked up at subscription time, not when the Observable is created;
                // if none is registered under "weibo", the subscriber gets a
                // ForwardNotSupportedException instead.
                ShareApi shareApi = ShareApiManager.INSTANCE.getRegistry().getApi("weibo");
                if (shareApi != null) {
                    // The start and end reports bracket only the share call, so a result that
                    // arrives later through the listener falls outside that window.
                    BaseWeiboShare.this.reportPerformanceStart(BaseWeiboShare.this.getConfiguration().getSharePerformanceStat());
                    shareApi.share(weiboShareRequestBuilder.build());
                    BaseWeiboShare.this.reportPerformanceEnd(BaseWeiboShare.this.getConfiguration().getSharePerformanceStat());
                    // The configuration is applied as soon as the request is sent, whatever the
                    // listener later reports.
                    BaseWeiboShare.this.applyConfiguration(BaseWeiboShare.this.getConfiguration());
                    return;
                }
                emitter.onError(new ForwardNotSupportedException("not find weiboShareApi", null, 2, null));
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit…nd weiboShareApi\"))\n    }");
        return create;
    }

    @Override
    public void reportPerformanceStart(SharePerformanceStat ksSharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, BaseWeiboShare.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareOperations.Defaults.reportPerformanceStart(this, ksSharePerformanceStat);
    }

    @Override
    public void reportPerformanceEnd(SharePerformanceStat ksSharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, BaseWeiboShare.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareOperations.Defaults.reportPerformanceEnd(this, ksSharePerformanceStat);
    }

    @Override
    public String getShareChannel() {
        // Same key that createObservable uses to look up the ShareApi in the registry.
        return "weibo";
    }

    @Override
    public void applyConfiguration(ShareConfiguration conf) {
        if (PatchProxy.applyVoidOneRefs(conf, this, BaseWeiboShare.class, "11")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        ShareOperations.Defaults.applyConfiguration(this, conf);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareObject, this, BaseWeiboShare.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(shareObject, "shareObject");
        return ShareHelper.Impl.shareBitmap(this, shareObject);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareObject, this, BaseWeiboShare.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(shareObject, "shareObject");
        return ShareHelper.Impl.thumbnail(this, shareObject);
    }

    /**
     * Fills the builder with this share's content and returns the builder that is then built and
     * sent; it runs once per createObservable call, before any subscription.
     */
    public abstract WeiboShareRequestBuilder buildRequest(ShareInfo.ShareData shareData, WeiboShareRequestBuilder weiboShareRequestBuilder) throws IOException;

    /**
     * Passed as the third WeiboShareRequestBuilder constructor argument, after the activity and
     * the request mode.
     */
    public abstract int getShareType();
}

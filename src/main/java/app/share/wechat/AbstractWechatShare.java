/*
 * Runs one WeChat share as an RxJava Observable. createObservable picks a share mode, lets the
 * concrete subclass fill a ShareMessageBuilder through getScene and buildRequest, and on
 * subscription hands the built message to the "wechat" ShareApi found in ShareApiManager's
 * registry. A ShareListener attached to the request turns the API's callbacks into stream events:
 * the configuration plus completion on success, or an error on failure, cancel or an error code.
 * The other overrides forward to the static helpers in ShareRequestBuilder.ShareDefaults, passing
 * this so those helpers call back into overridable methods such as getThumbnail and
 * compressBitmap. Nearly every method first asks PatchProxy for a result and returns it in place
 * of its own body whenever it is not the PatchProxyResult.class sentinel.
 */
package app.share.wechat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.app.Activity;
import android.graphics.Bitmap;

import app.sharelog.SharePerformanceStat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import sharemodel.ShareInfo;

import wechatapi.ShareMessageBuilder;

import share.ShareBase;
import share.ShareConfiguration;
import share.ShareImageProvider;

/**
 * Subclasses supply only the scene value and buildRequest, and build by calling one of the
 * build*Request defaults below, as WechatPictureShare and WechatTextShare do.
 */
public abstract class AbstractWechatShare extends ShareBase implements ShareRequestBuilder {

    public AbstractWechatShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    public String getShareChannel() {
        // The same literal is used to look up the ShareApi in createObservable, so the two must
        // stay equal.
        return "wechat";
    }

    @Override
    public Observable<ShareConfiguration> createObservable() throws IOException {
        // A non-sentinel result replaces the whole Observable, so nothing below runs, not even
        // buildRequest.
        Object obsevable = PatchProxy.apply(null, this, AbstractWechatShare.class, "2");
        if (obsevable != PatchProxyResult.class) {
            return (Observable<ShareConfiguration>) obsevable;
        }

        // Read once when the Observable is created, not at subscription; the builder is bound to
        // this activity.
        final Activity activity = getConfiguration().getCurrentActivity();
        int shareMode;

        // The mode has its own hook id; without a replacement, "SYSTEM" maps to 1 and anything
        // else to 2, so the "APP" mode of WechatPictureShare and WechatTextShare gives 2.
        Object value = PatchProxy.apply(null, this, AbstractWechatShare.class, "1");
        if (value != PatchProxyResult.class) {
            shareMode = ((Number) value).intValue();
        } else {
            shareMode = getShareMode().equals("SYSTEM") ? 1 : 2;
        }

        final int mode = shareMode;
        final int scene = getScene();

        // buildRequest runs here, when createObservable is called, not once per subscription. An
        // IOException from it leaves this method before any Observable exists, and every
        // subscriber of the returned Observable shares this one builder.
        final ShareMessageBuilder request = buildRequest(
                getShareData(), new ShareMessageBuilder(activity, mode, scene));

        Observable<ShareConfiguration> observable =
                Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
                    @Override
                    public final void subscribe(
                            final ObservableEmitter<ShareConfiguration> emitter) {
                        // The anonymous subscriber and listener pass their own getClass() to
                        // PatchProxy rather than AbstractWechatShare.class, so their hooks are
                        // keyed separately from the outer class.
                        if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(),
                                "1")) {
                            return;
                        }
                        Intrinsics.checkNotNullParameter(emitter, "emitter");
                        ShareListener weiboListener = new ShareListener() {
                            @Override
                            public void onComplete(Object o) {
                                if (PatchProxy.applyVoidOneRefs(o,
                                        this, getClass(), "1")) {
                                    return;
                                }
                                // Success emits the same configuration object the share ran with
                                // and then completes, so a subscriber sees exactly one item.
                                emitter.onNext(getConfiguration());
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Integer errCode,
                                    String errMsg) {
                                if (PatchProxy.applyVoidTwoRefs(errCode, errMsg,
                                        this, getClass(), "3")) {
                                    return;
                                }
                                // Code and message are flattened into the exception text: errCode
                                // 5 with errMsg "busy" gives "errCode=5 errMsg=busy", and a null
                                // errCode prints as "null".
                                emitter.onError(
                                        new RuntimeException(
                                                "errCode=" + errCode + " errMsg=" + errMsg));
                            }

                            @Override
                            public void onFailure() {
                                if (PatchProxy.applyVoid(null,
                                        this, getClass(), "4")) {
                                    return;
                                }
                                // Failure is reported as ForwardNotSupportedException, not the
                                // RuntimeException of onError, so subscribers can tell the two
                                // apart by type.
                                emitter.onError(new ForwardNotSupportedException(
                                        "not support share type", null, 2, null));
                            }

                            @Override
                            public void onCancel() {
                                if (PatchProxy.applyVoid(null,
                                        this, getClass(), "2")) {
                                    return;
                                }
                                // A cancel ends the stream with an error rather than a completion,
                                // so a cancelled share never emits the configuration.
                                emitter.onError(new ForwardCancelException(
                                        "cancel wechat share", null, null, 6, null));
                            }
                        };
                        // Set before share() so that callbacks reach this emitter; because the
                        // builder is shared, a second subscription replaces the listener set by
                        // the first.
                        request.setListener(weiboListener);
                        // Looked up on each subscription, not at creation. A null result means
                        // nothing is registered under "wechat", and the stream fails without the
                        // listener ever being called.
                        ShareApi shareApi = ShareApiManager.INSTANCE.getRegistry()
                                .getApi("wechat");
                        if (shareApi != null) {
                            // Start and end bracket only the share() call itself; the end is
                            // recorded when share() returns, not when a listener callback fires.
                            reportPerformanceStart(getConfiguration().getSharePerformanceStat());
                            shareApi.share(request.build());
                            reportPerformanceEnd(getConfiguration().getSharePerformanceStat());
                            // Runs right after share() returns, whether or not the listener has
                            // reported a result yet.
                            applyConfiguration(getConfiguration());
                        } else {
                            emitter.onError(
                                    new ForwardNotSupportedException(
                                            "not find WechatShareApi", null, 2, null));
                        }
                    }
                });

        // Null check on the created Observable; it fails at once instead of returning null.
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…d WechatShareApi\"))\n    }");
        return observable;
    }

    @Override
    public void reportPerformanceStart(SharePerformanceStat ksSharePerformanceStat) {
        // Like most overrides below, this consults the hook, rejects a null argument, then
        // forwards to the matching ShareDefaults helper with this as the receiver.
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this,
                AbstractWechatShare.class, "14")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareRequestBuilder.ShareDefaults.reportPerformanceStart(this, ksSharePerformanceStat);
    }

    @Override
    public void reportPerformanceEnd(SharePerformanceStat ksSharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this,
                AbstractWechatShare.class, "15")) {
            return;
        }
        Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareRequestBuilder.ShareDefaults.reportPerformanceEnd(this, ksSharePerformanceStat);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareData) {
        // buildFileRequest saves this bitmap as the shared file; when it returns null, the
        // thumbnail is saved instead.
        Object bitmap = PatchProxy.applyOneRefs(shareData, this, AbstractWechatShare.class, "8");
        if (bitmap != PatchProxyResult.class) {
            return (Bitmap) bitmap;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareObject");
        return ShareRequestBuilder.ShareDefaults.getShareBitmap(this, shareData);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareData) {
        // Feeds the thumb bytes of link, web page, mini program and file requests; a null result
        // leaves the builder's thumbnail unset instead of failing.
        Object bitmap = PatchProxy.applyOneRefs(shareData, this, AbstractWechatShare.class, "9");
        if (bitmap != PatchProxyResult.class) {
            return (Bitmap) bitmap;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareObject");
        return ShareRequestBuilder.ShareDefaults.getThumbnail(this, shareData);
    }

    @Override
    public void applyConfiguration(ShareConfiguration conf) {
        // Called from createObservable after each share() call.
        if (PatchProxy.applyVoidOneRefs(conf, this, AbstractWechatShare.class, "16")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        ShareRequestBuilder.ShareDefaults.applyConfiguration(this, conf);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        // Picks the encoding that buildFileRequest uses when it compresses the thumbnail.
        Object format = PatchProxy.applyOneRefs(bitmap, this, AbstractWechatShare.class, "13");
        if (format != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) format;
        }
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return ShareRequestBuilder.ShareDefaults.getCompressFormat(this, bitmap);
    }

    @Override
    public ShareMessageBuilder buildWebPageRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder requestBuilder) {
        Object builder = PatchProxy.applyTwoRefs(shareData, requestBuilder, this,
                AbstractWechatShare.class, "4");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        return ShareRequestBuilder.ShareDefaults.buildWebPageRequest(this, shareData,
                requestBuilder);
    }

    @Override
    public ShareMessageBuilder buildTextRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder requestBuilder) {
        Object builder = PatchProxy.applyTwoRefs(shareData, requestBuilder, this,
                AbstractWechatShare.class, "3");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        return ShareRequestBuilder.ShareDefaults.buildTextRequest(this, shareData,
                requestBuilder);
    }

    @Override
    public ShareMessageBuilder buildLinkRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder requestBuilder) {
        Object builder = PatchProxy.applyTwoRefs(shareData, requestBuilder, this,
                AbstractWechatShare.class, "5");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        return ShareRequestBuilder.ShareDefaults.buildLinkRequest(this, shareData,
                requestBuilder);
    }

    @Override
    public ShareMessageBuilder buildMiniProgramRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder requestBuilder) {
        Object builder = PatchProxy.applyTwoRefs(shareData, requestBuilder, this,
                AbstractWechatShare.class, "7");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        return ShareRequestBuilder.ShareDefaults.buildMiniProgramRequest(this, shareData,
                requestBuilder);
    }

    @Override
    public ShareMessageBuilder buildFileRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder requestBuilder) throws IOException {
        // The IOException declared here propagates through buildRequest and out of
        // createObservable.
        Object builder = PatchProxy.applyTwoRefs(shareData, requestBuilder, this,
                AbstractWechatShare.class, "6");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        return ShareRequestBuilder.ShareDefaults.buildFileRequest(this, shareData,
                requestBuilder);
    }

    @Override
    public byte[] compressBitmap(Bitmap bitmap, int sizeLimit) {
        // Here the hook is consulted only when PatchProxy.isSupport allows it, and no argument is
        // null-checked, so a null bitmap is passed on unchanged.
        if (PatchProxy.isSupport(AbstractWechatShare.class)) {
            Object result = PatchProxy.applyTwoRefs(bitmap, sizeLimit, this,
                    AbstractWechatShare.class, "11");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
        }
        return ShareRequestBuilder.ShareDefaults.compressBitmap(this, bitmap, sizeLimit);
    }

    @Override
    public Bitmap processPicture(ShareImageProvider imageProvider, Bitmap bitmap,
            ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyThreeRefs(imageProvider, bitmap, shareData, this,
                AbstractWechatShare.class, "10");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // Only imageProvider and shareData are checked; bitmap may be null and is passed on as
        // given.
        Intrinsics.checkNotNullParameter(imageProvider, "$this$handlePic");
        Intrinsics.checkNotNullParameter(shareData, "shareObject");
        return ShareRequestBuilder.ShareDefaults.processPicture(this, imageProvider, bitmap,
                shareData);
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int sizeLimit, File parent) throws IOException {
        // Same isSupport guard as compressBitmap; only parent must be non-null, while a null
        // bitmap reaches the helper.
        if (PatchProxy.isSupport(AbstractWechatShare.class)) {
            Object file = PatchProxy.applyThreeRefs(bitmap, sizeLimit, parent, this,
                    AbstractWechatShare.class, "12");
            if (file != PatchProxyResult.class) {
                return (File) file;
            }
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ShareRequestBuilder.ShareDefaults.saveBitmapFile(this, bitmap, sizeLimit, parent);
    }

    /**
     * Passed as the third ShareMessageBuilder constructor argument; WechatPictureShare returns 3
     * and WechatTextShare returns 1.
     */
    public abstract int getScene();

    /**
     * Fills the builder already made with activity, mode and scene, and returns the builder to
     * send. It is called once per createObservable, before any subscription.
     */
    public abstract ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request)
            throws IOException;

}

/*
 * Base for QQ shares sent through the QQ ShareApi registered in ShareApiManager. createObservable
 * builds a RequestBuilder2 from the current activity, a request type derived from getShareMode()
 * and the subclass's getShareType(), and lets the subclass fill it in buildRequest. It returns an
 * Observable that attaches a ShareListener on subscription and calls the "qq" ShareApi. The
 * listener turns QQ's callbacks into either one configuration emission followed by completion, or
 * an error. The ShareImageHandler methods each try PatchProxy and otherwise delegate to
 * ShareImageHandler.ShareImageHelper.
 */
package app.share.qq;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import app.sharelog.SharePerformanceStat;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import sharemodel.ShareInfo;
import qqsdk.RequestBuilder2;
import share.ShareBase;
import share.ShareConfiguration;
import share.ShareImageProvider;
import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;

import java.io.File;
import java.io.IOException;

/**
 * Subclasses supply buildRequest and getShareType, and their getShareMode drives getRequestType.
 * For example, QqWebPageService and QqMiniProgramService both return "APP", which is not "SYSTEM",
 * so their builders get request type 2.
 */
public abstract class QqShareServiceBase extends ShareBase implements ShareImageHandler {
    public QqShareServiceBase(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
    }

    // 1 for the system share mode, 2 otherwise
    private final int getRequestType() {
        Object apply = PatchProxy.apply(null, this, QqShareServiceBase.class, "1");
        // equals is called on the result of getShareMode(), so a null mode throws
        // NullPointerException here rather than falling back to 2.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : (getShareMode().equals("SYSTEM") ? 1 : 2);
    }

    /**
     * Called once per createObservable with a fresh builder. The returned builder, whether the
     * argument or a replacement, is the one sent to the QQ API.
     */
    public abstract RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder2) throws IOException;

    @Override // app.share.qq.ShareImageHandler
    public RequestBuilder2 buildImageRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder2, boolean withImage) throws IOException {
        Object applyThreeRefs;
        // Like compressBitmap and saveBitmapFile, this checks isSupport first, so the Boolean
        // boxing and the proxy call are skipped when the class has no patch support.
        if (!PatchProxy.isSupport(QqShareServiceBase.class) || (applyThreeRefs = PatchProxy.applyThreeRefs(shareData, requestBuilder2, Boolean.valueOf(withImage), this, QqShareServiceBase.class, "3")) == PatchProxyResult.class) {
            return ShareImageHandler.ShareImageHelper.fillShareRequest(this, shareData, requestBuilder2, withImage);
        }
        return (RequestBuilder2) applyThreeRefs;
    }

    /**
     * Differs from buildImageRequest by also forwarding a configuration. QqMiniProgramService
     * calls it with getConfiguration() and withImage set to true.
     */
    @Override // app.share.qq.ShareImageHandler
    public RequestBuilder2 buildShareRequest(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration, RequestBuilder2 requestBuilder2, boolean withImage) throws IOException {
        Object applyFourRefs;
        if (!PatchProxy.isSupport(QqShareServiceBase.class) || (applyFourRefs = PatchProxy.applyFourRefs(shareData, shareConfiguration, requestBuilder2, Boolean.valueOf(withImage), this, QqShareServiceBase.class, "5")) == PatchProxyResult.class) {
            return ShareImageHandler.ShareImageHelper.buildShareRequest(this, shareData, shareConfiguration, requestBuilder2, withImage);
        }
        return (RequestBuilder2) applyFourRefs;
    }

    /**
     * Forwards only the data and the builder, with no image flag. QqPictureAppService calls it.
     */
    @Override // app.share.qq.ShareImageHandler
    public RequestBuilder2 buildSimpleRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder2) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder2, this, QqShareServiceBase.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RequestBuilder2) applyTwoRefs;
        }
        return ShareImageHandler.ShareImageHelper.buildImageRequest(this, shareData, requestBuilder2);
    }

    /**
     * When the proxy reports the call as handled, the helper's applyShareConfig is skipped.
     * createObservable calls this after every hand-off to the QQ API.
     */
    @Override // app.share.qq.ShareImageHandler
    public void applyConfiguration(ShareConfiguration conf) {
        if (PatchProxy.applyVoidOneRefs(conf, this, QqShareServiceBase.class, "14")) {
            return;
        }
        ShareImageHandler.ShareImageHelper.applyShareConfig(this, conf);
    }

    @Override // app.share.qq.ShareImageHandler
    public Bitmap getShareBitmap(ShareInfo.ShareData shareData) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareData, this, QqShareServiceBase.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return ShareImageHandler.ShareImageHelper.loadShareBitmap(this, shareData);
    }

    @Override // app.share.qq.ShareImageHandler
    public Bitmap getThumbnail(ShareInfo.ShareData shareData) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareData, this, QqShareServiceBase.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return ShareImageHandler.ShareImageHelper.loadThumbBitmap(this, shareData);
    }

    @Override // app.share.qq.ShareImageHandler
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmap, this, QqShareServiceBase.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) applyOneRefs;
        }
        return ShareImageHandler.ShareImageHelper.getCompressFormat(this, bitmap);
    }

    /**
     * Fixed to "qq", the same key createObservable uses to look up the ShareApi in the registry.
     */
    @Override
    public String getShareChannel() {
        return "qq";
    }

    /**
     * Passed as the last argument of the RequestBuilder2 constructor. QqWebPageService returns 2
     * and QqMiniProgramService returns 4.
     */
    public abstract int getShareType();

    /**
     * Runs as soon as shareApi.share returns, not when the listener reports the outcome.
     */
    @Override // app.share.qq.ShareImageHandler
    public void reportPerformanceEnd(SharePerformanceStat sharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(sharePerformanceStat, this, QqShareServiceBase.class, "13")) {
            return;
        }
        ShareImageHandler.ShareImageHelper.reportSharePerformance(this, sharePerformanceStat);
    }

    /**
     * Runs immediately before shareApi.share and forwards the stat to the helper's
     * reportShareResult.
     */
    @Override // app.share.qq.ShareImageHandler
    public void reportPerformanceStart(SharePerformanceStat sharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(sharePerformanceStat, this, QqShareServiceBase.class, "12")) {
            return;
        }
        ShareImageHandler.ShareImageHelper.reportShareResult(this, sharePerformanceStat);
    }

    @Override // app.share.qq.ShareImageHandler
    public byte[] compressBitmap(Bitmap bitmap, int i) {
        Object applyTwoRefs;
        if (!PatchProxy.isSupport(QqShareServiceBase.class) || (applyTwoRefs = PatchProxy.applyTwoRefs(bitmap, Integer.valueOf(i), this, QqShareServiceBase.class, "9")) == PatchProxyResult.class) {
            return ShareImageHandler.ShareImageHelper.compressBitmap(this, bitmap, i);
        }
        return (byte[]) applyTwoRefs;
    }

    @Override // app.share.qq.ShareImageHandler
    public Bitmap processPicture(ShareImageProvider shareImageProvider, Bitmap bitmap, ShareInfo.ShareData shareData) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(shareImageProvider, bitmap, shareData, this, QqShareServiceBase.class, "8");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Bitmap) applyThreeRefs;
        }
        return ShareImageHandler.ShareImageHelper.handleBitmap(this, shareImageProvider, bitmap, shareData);
    }

    @Override // app.share.qq.ShareImageHandler
    public File saveBitmapFile(Bitmap bitmap, int i, File file) throws IOException {
        Object applyThreeRefs;
        if (!PatchProxy.isSupport(QqShareServiceBase.class) || (applyThreeRefs = PatchProxy.applyThreeRefs(bitmap, Integer.valueOf(i), file, this, QqShareServiceBase.class, "10")) == PatchProxyResult.class) {
            return ShareImageHandler.ShareImageHelper.saveBitmapToFile(this, bitmap, i, file);
        }
        return (File) applyThreeRefs;
    }

    /**
     * The Observable is cold, so nothing is sent to QQ until it is subscribed. Each subscription
     * sends the same prebuilt request again.
     */
    @Override
    public Observable<ShareConfiguration> createObservable() throws IOException {
        Object apply = PatchProxy.apply(null, this, QqShareServiceBase.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // The request is built eagerly, when this method runs rather than on subscription. An
        // IOException from buildRequest therefore reaches the caller of createObservable, and the
        // current activity is read at this moment.
        final RequestBuilder2 buildRequest = buildRequest(getShareData(), new RequestBuilder2(getConfiguration().getCurrentActivity(), getRequestType(), getShareType()));
        Observable<ShareConfiguration> create = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                ShareListener shareListener = new ShareListener() {
                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                            return;
                        }
                        // Cancellation arrives as an error, so subscribers tell it apart from
                        // failure only by the ForwardCancelException type.
                        emitter.onError(new ForwardCancelException("cancel qq share", null, null, 6, null));
                    }

                    @Override
                    public void onComplete(Object obj) {
                        if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                            return;
                        }
                        // Success emits the service's configuration, not the callback's obj, which
                        // is not read, and then completes the stream.
                        emitter.onNext(QqShareServiceBase.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Integer errCode, String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
                            return;
                        }
                        // Both values are concatenated as they are, so a null code or message
                        // shows up as the text "null".
                        emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }

                    @Override
                    public void onFailure() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "4")) {
                            return;
                        }
                        // An unsupported share type and a missing registry API both become
                        // ForwardNotSupportedException and differ only in the message.
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }
                };
                // Each subscription sets its listener on the single builder captured above,
                // replacing any listener an earlier subscription attached.
                RequestBuilder2 requestBuilder2 = buildRequest;
                requestBuilder2.setListener(shareListener);
                // The API is looked up on each subscription, so it may be registered after
                // createObservable returns. With none registered, the stream fails without calling
                // build.
                ShareApi shareApi = ShareApiManager.INSTANCE.getRegistry().getApi("qq");
                if (shareApi != null) {
                    QqShareServiceBase qqShareServiceBase = QqShareServiceBase.this;
                    SharePerformanceStat sharePerformanceStat = qqShareServiceBase.getConfiguration().getSharePerformanceStat();
                    // The start and end reports bracket shareApi.share itself. The end report and
                    // applyConfiguration run right after share returns, whichever listener
                    // callback later fires.
                    qqShareServiceBase.reportPerformanceStart(sharePerformanceStat);
                    shareApi.share(requestBuilder2.build());
                    qqShareServiceBase.reportPerformanceEnd(qqShareServiceBase.getConfiguration().getSharePerformanceStat());
                    QqShareServiceBase qqShareServiceBase2 = QqShareServiceBase.this;
                    ShareConfiguration configuration = qqShareServiceBase2.getConfiguration();
                    qqShareServiceBase2.applyConfiguration(configuration);
                    return;
                }
                emitter.onError(new ForwardNotSupportedException("not find qqShareApi", null, 2, null));
            }
        });
        return create;
    }
}

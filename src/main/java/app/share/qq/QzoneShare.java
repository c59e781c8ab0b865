/*
 * Runs a share to the qzone channel as an RxJava Observable and carries the image helpers its
 * subclasses use to fill the request. createObservable asks the subclass for a request type and a
 * filled RequestBuilder2. On subscription it attaches a listener that turns SDK callbacks into
 * emitter events, looks up the registered qzone ShareApi, and sends the built request between
 * performance start and end reports. Most other methods hand straight to
 * ShareImageHandler.ShareImageHelper, passing this share. Most methods first offer PatchProxy the
 * call, and a result other than the PatchProxyResult.class sentinel is returned in place of the
 * body.
 */
package app.share.qq;

import app.sharelog.SharePerformanceStat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.ObservableOnSubscribe;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;

import qqsdk.RequestBuilder2;

import sharemodel.ShareInfo.ShareData;

import share.ShareBase;
import share.ShareConfiguration;
import share.ShareImageProvider;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class QzoneShare extends ShareBase implements ShareImageHandler {
  /**
   * Subclasses fill the builder created in createObservable and return the builder to send. It
   * runs once per createObservable call, before any subscriber exists, so an IOException surfaces
   * from createObservable itself.
   */
  public abstract RequestBuilder2 buildRequest(ShareData shareData, RequestBuilder2 requestBuilder) throws IOException;

  /**
   * Passed as the last RequestBuilder2 constructor argument; CardShare returns 2 and
   * MiniProgramShare returns 4.
   */
  public abstract int getRequestType();

  @Override
  public String getShareChannel() {
    return "qzone";
  }

  @Override
  public Observable<ShareConfiguration> createObservable() throws IOException {
    Object result = PatchProxy.apply(null, this, QzoneShare.class, "2");
    if (result != PatchProxyResult.class) {
      return (Observable<ShareConfiguration>) result;
    }
    ShareData shareData = getShareData();
    Activity currentActivity = getConfiguration().getCurrentActivity();
    int intValue;
    // A second PatchProxy slot can supply the mode code directly and skip the mode check below.
    Object applyVoid = PatchProxy.apply(null, this, QzoneShare.class, "1");
    if (applyVoid != PatchProxyResult.class) {
      intValue = ((Number) applyVoid).intValue();
    } else {
      // 1 for system share mode, 2 otherwise
      String shareMode = getShareMode();
      // Only a mode that passes both the hash test and equals("SYSTEM") gets 1; APP, which
      // CardShare and MiniProgramShare return, fails equals and gets 2.
      intValue = (shareMode.hashCode() == -1833998801 && shareMode.equals("SYSTEM")) ? 1 : 2;
    }
    // The request is built eagerly here, not on subscribe, so each subscription to the returned
    // Observable shares this one builder and sets its listener again.
    final RequestBuilder2 requestBuilder = buildRequest(shareData, new RequestBuilder2(currentActivity, intValue, getRequestType()));
    Observable<ShareConfiguration> observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {

      @Override
      public final void subscribe(final ObservableEmitter<ShareConfiguration> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
          return;
        }
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Bridges the SDK callbacks to the emitter: a completion emits the configuration once and
        // then completes, while error, cancel and failure each end the stream with an error.
        ShareListener listener = new ShareListener() {
          @Override
          public void onComplete(Object obj) {
            if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
              return;
            }
            // Emits the configuration object itself; the callback's obj is ignored.
            emitter.onNext(QzoneShare.this.getConfiguration());
            emitter.onComplete();
          }

          @Override
          public void onError(Integer errCode, String errMsg) {
            if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
              return;
            }
            // For errCode 3 and errMsg "busy" the message reads errCode=3 errMsg=busy; a null code
            // or message prints as null.
            emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
          }


          @Override
          public void onCancel() {
            if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
              return;
            }
            // A cancel becomes a ForwardCancelException rather than a completion, so subscribers
            // see it through onError.
            emitter.onError(new ForwardCancelException("cancel qzone share", null, null, 6, null));
          }


          @Override
          public void onFailure() {
            if (PatchProxy.applyVoid(null, this, getClass(), "4")) {
              return;
            }
            emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
          }
        };
        requestBuilder.setListener(listener);
        // The API is looked up on each subscription. With nothing registered under qzone, the
        // stream fails with ForwardNotSupportedException, and no performance report or share is
        // made.
        ShareApi qShareApi = ShareApiManager.INSTANCE.getRegistry().getApi("qzone");
        if (qShareApi == null) {
          emitter.onError(new ForwardNotSupportedException("not find qzoneShareApi", null, 2, null));
          return;
        }
        // The start and end reports sit directly around share(), independent of which listener
        // callback later fires.
        reportPerformanceStart(QzoneShare.this.getConfiguration().getSharePerformanceStat());
        qShareApi.share(requestBuilder.build());
        reportPerformanceEnd(QzoneShare.this.getConfiguration().getSharePerformanceStat());
        // The configuration is applied after the share is dispatched, on every subscription that
        // reaches this point.
        applyConfiguration(QzoneShare.this.getConfiguration());
      }
    });
    // This is a Kotlin null check on the created Observable; its message string is only the label
    // used if the check fails.
    Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…nd qzoneShareApi\"))\n    }");
    return observable;
  }

  @Override
  public void reportPerformanceStart(SharePerformanceStat ksSharePerformanceStat) {
    if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, QzoneShare.class, "12")) {
      return;
    }
    Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
    // The start report maps to the helper's reportShareResult, while reportPerformanceEnd below
    // maps to reportSharePerformance.
    ShareImageHandler.ShareImageHelper.reportShareResult(this, ksSharePerformanceStat);
  }

  @Override
  public void reportPerformanceEnd(SharePerformanceStat ksSharePerformanceStat) {
    if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, QzoneShare.class, "13")) {
      return;
    }
    Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
    ShareImageHandler.ShareImageHelper.reportSharePerformance(this, ksSharePerformanceStat);
  }

  @Override
  public Bitmap getThumbnail(ShareData shareObject) {
    Object result = PatchProxy.applyOneRefs(shareObject, this, QzoneShare.class, "6");
    if (result != PatchProxyResult.class) {
      return (Bitmap) result;
    }
    Intrinsics.checkNotNullParameter(shareObject, "shareObject");
    // The thumbnail and the full share bitmap are both loaded by the helper with this share passed
    // in, so subclasses inherit one loading path.
    return ShareImageHandler.ShareImageHelper.loadThumbBitmap(this, shareObject);
  }

  @Override
  public Bitmap getShareBitmap(ShareData shareObject) {
    Object result = PatchProxy.applyOneRefs(shareObject, this, QzoneShare.class, "7");
    if (result != PatchProxyResult.class) {
      return (Bitmap) result;
    }
    Intrinsics.checkNotNullParameter(shareObject, "shareObject");
    return ShareImageHandler.ShareImageHelper.loadShareBitmap(this, shareObject);
  }

  @Override
  public void applyConfiguration(ShareConfiguration ksConf) {
    if (PatchProxy.applyVoidOneRefs(ksConf, this, QzoneShare.class, "14")) {
      return;
    }
    Intrinsics.checkNotNullParameter(ksConf, "conf");
    // Called from the subscribe block after sharing; the parameter check uses the label conf for
    // ksConf.
    ShareImageHandler.ShareImageHelper.applyShareConfig(this, ksConf);
  }

  @Override
  public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
    Object result = PatchProxy.applyOneRefs(bitmap, this, QzoneShare.class, "11");
    if (result != PatchProxyResult.class) {
      return (Bitmap.CompressFormat) result;
    }
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    return ShareImageHandler.ShareImageHelper.getCompressFormat(this, bitmap);
  }

  @Override
  public RequestBuilder2 buildSimpleRequest(ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
    Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QzoneShare.class, "4");
    if (result != PatchProxyResult.class) {
      return (RequestBuilder2) result;
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
    // Fills the request from the shared image path without a usingShareObject flag, unlike
    // buildImageRequest below.
    return ShareImageHandler.ShareImageHelper.buildImageRequest(this, shareData, requestBuilder);
  }

  @Override
  public byte[] compressBitmap(Bitmap bitmap, int maxSize) {
    Object applyTwoRefs;
    // The same PatchProxy check is folded into one expression: isSupport gates the lookup, and
    // without a replacement the helper call receives bitmap and maxSize unchanged.
    return (PatchProxy.isSupport(QzoneShare.class) && (applyTwoRefs = PatchProxy.applyTwoRefs(bitmap, Integer.valueOf(maxSize), this, QzoneShare.class, "9")) != PatchProxyResult.class) ?
        (byte[]) applyTwoRefs :
        ShareImageHandler.ShareImageHelper.compressBitmap(this, bitmap, maxSize);
  }

  /**
   * Both arguments go to ShareBase first; the null checks run only after the super constructor
   * returns.
   */
  public QzoneShare(ShareData shareData, ShareConfiguration ksConf) {
    super(shareData, ksConf);
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(ksConf, "ksConf");
  }

  @Override
  public RequestBuilder2 buildImageRequest(ShareData shareData, RequestBuilder2 requestBuilder, boolean usingShareObject) throws IOException {
    if (PatchProxy.isSupport(QzoneShare.class)) {
      Object result = PatchProxy.applyThreeRefs(shareData, requestBuilder, Boolean.valueOf(usingShareObject), this, QzoneShare.class, "3");
      if (result != PatchProxyResult.class) {
        return (RequestBuilder2) result;
      }
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
    // CardShare reaches this through super.buildImageRequest with usingShareObject set to false.
    return ShareImageHandler.ShareImageHelper.fillShareRequest(this, shareData, requestBuilder, usingShareObject);
  }

  @Override
  public Bitmap processPicture(ShareImageProvider handlePic, Bitmap bitmap, ShareData shareObject) {
    Object result = PatchProxy.applyThreeRefs(handlePic, bitmap, shareObject, this, QzoneShare.class, "8");
    if (result != PatchProxyResult.class) {
      return (Bitmap) result;
    }
    // bitmap is not null-checked and is passed to handleBitmap as given; $this$handlePic is the
    // label the check reports on failure.
    Intrinsics.checkNotNullParameter(handlePic, "$this$handlePic");
    Intrinsics.checkNotNullParameter(shareObject, "shareObject");
    return ShareImageHandler.ShareImageHelper.handleBitmap(this, handlePic, bitmap, shareObject);
  }

  @Override
  public File saveBitmapFile(Bitmap bitmap, int maxSize, File parent) throws IOException {
    if (PatchProxy.isSupport(QzoneShare.class)) {
      Object result = PatchProxy.applyThreeRefs(bitmap, Integer.valueOf(maxSize), parent, this, QzoneShare.class, "10");
      if (result != PatchProxyResult.class) {
        return (File) result;
      }
    }
    // Only parent is checked; bitmap and maxSize reach saveBitmapToFile as given.
    Intrinsics.checkNotNullParameter(parent, "parent");
    return ShareImageHandler.ShareImageHelper.saveBitmapToFile(this, bitmap, maxSize, parent);
  }

  @Override
  public RequestBuilder2 buildShareRequest(ShareData shareData, ShareConfiguration ksConf, RequestBuilder2 requestBuilder, boolean usingShareObject) throws IOException {
    if (PatchProxy.isSupport(QzoneShare.class)) {
      Object result = PatchProxy.applyFourRefs(shareData, ksConf, requestBuilder, Boolean.valueOf(usingShareObject), this, QzoneShare.class, "5");
      if (result != PatchProxyResult.class) {
        return (RequestBuilder2) result;
      }
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(ksConf, "ksConf");
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
    // MiniProgramShare reaches this with its configuration and usingShareObject set to false; the
    // result is the builder that createObservable sends.
    return ShareImageHandler.ShareImageHelper.buildShareRequest(this, shareData, ksConf, requestBuilder, usingShareObject);
  }
}

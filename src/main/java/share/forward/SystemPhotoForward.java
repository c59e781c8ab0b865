/*
 * Share channel that sends an image through the system share sheet after asking for storage
 * permission. share requests the read and write storage permissions. When they are granted it
 * shows a preparing toast and runs shareWithCover, which downloads the cover on the async
 * scheduler, flatMaps through ShareImageMapper into shareImage and logs completion with
 * QrCodeDoneLogger. When they are denied, PermissionGuard turns the model into an IOException.
 * Either branch passes through ForwardTransformers.transformer. Most methods first let PatchProxy
 * return a replacement result, and the image helpers delegate to CoverRenderer.Defaults and
 * ShareTarget.ShareIntentHelper.
 */
package share.forward;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import android.graphics.Bitmap;
import android.net.Uri;

import app.share.ops.CoverRenderer;
import app.share.ops.PageCoverSaver;
import app.share.ops.ShareTarget;
import app.share7.SharePlatform;
import channel.ForwardTransformers;
import channel.ShareChannelBase;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDlgUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Function;

import schedulers.AppSchedulers;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import toast.impl.ToastPopup;

public final class SystemPhotoForward extends ShareChannelBase implements ShareTarget, CoverRenderer {

    /**
     * The base receives only forward plus fixed defaults, with the literal 62 and the trailing
     * null passed as they stand. platform and forward must be non-null, or the Intrinsics checks
     * throw after the super call.
     */
    public SystemPhotoForward(String platform, SharePlatform forward, int shareType) {
        super(forward, 0, 0, (String)null, (String)null, false, 62, null);
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(forward, "forward");
        this.platform = platform;
        this.forward = forward;
        this.shareType = shareType;
    }

    /**
     * These values are supplied at construction and returned unchanged by the getters below.
     */
    public final String platform;
    public final SharePlatform forward;
    public final int shareType;

    @Override
    public int getBizType() {
        // This channel returns the fixed value 6, where SystemTextForward returns 3.
        return 6;
    }

    @Override
    public int getShareType() {
        return shareType;
    }

    @Override
    public SharePlatform getForward() {
        return forward;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public String getActivityName() {
        // PatchProxy.apply returns the PatchProxyResult.class marker when it has no replacement;
        // any other value is cast and returned in place of the body. The methods below follow the
        // same pattern, each with its own string key.
        Object apply = PatchProxy.apply(null, this, SystemPhotoForward.class, "7");
        if (apply != PatchProxyResult.class) {
               return (String) apply;
        }
        return ShareTarget.ShareIntentHelper.getActivityClassName(this);
    }

    @Override
    public int getRequestCode() {
        Object apply = PatchProxy.apply(null, this, SystemPhotoForward.class, "3");
        if (apply != PatchProxyResult.class) {
               return ((Number)apply).intValue();
        }
        // This is the same request code as SystemTextForward, so results from either channel
        // arrive under 2456.
        return 2456;
    }

    @Override
    public int getIconResId() {
        Object apply = PatchProxy.apply(null, this, SystemPhotoForward.class, "8");
        if (apply != PatchProxyResult.class) {
               return ((Number)apply).intValue();
        }
        return R.drawable.share_system_icon;
    }

    @Override
    public String getPackageName() {
        Object apply = PatchProxy.apply(null, this, SystemPhotoForward.class, "6");
        if (apply != PatchProxyResult.class) {
               return (String) apply;
        }
        return ShareTarget.ShareIntentHelper.getPackageName(this);
    }

    @Override
    public Observable<OperationModel> shareText(String packageName, String activityName, GifshowActivity activity, OperationModel model, String text) {
        // For the five-argument methods, isSupport2 gates the PatchProxy lookup. When a
        // replacement is returned, the method exits early and never reaches onMethodExit.
        if (PatchProxy.isSupport2(SystemPhotoForward.class, "5")) {
               Object apply = PatchProxy.apply(new Object[]{packageName, activityName, activity, model, text}, this, SystemPhotoForward.class, "5");
               if (apply != PatchProxyResult.class) {
                      return (Observable) apply;
               }
        }
        // Each argument is null-checked in order, so the first null argument is named in the
        // thrown exception.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(text, "text");
        Observable<OperationModel> share = ShareTarget.ShareIntentHelper.shareTextViaIntent(this, packageName, activityName, activity, model, text);
        // onMethodExit is called only on the path that ran the body.
        PatchProxy.onMethodExit(SystemPhotoForward.class, "5");
        return share;
    }

    @Override
    public Observable<OperationModel> shareImage(String packageName, String activityName, GifshowActivity activity, OperationModel model, Uri uri) {
        if (PatchProxy.isSupport2(SystemPhotoForward.class, "4")) {
               Object apply = PatchProxy.apply(new Object[]{packageName, activityName, activity, model, uri}, this, SystemPhotoForward.class, "4");
               if (apply != PatchProxyResult.class) {
                      return (Observable) apply;
               }
        }
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // This builds the system image-share observable; ShareImageMapper calls it with a file Uri
        // from ShareFileUris.
        Observable<OperationModel> share = ShareTarget.ShareIntentHelper.shareImageViaIntent(this, packageName, activityName, activity, model, uri);
        PatchProxy.onMethodExit(SystemPhotoForward.class, "4");
        return share;
    }

    @Override
    public Bitmap getIconBitmap() {
        Object apply = PatchProxy.apply(null, this, SystemPhotoForward.class, "13");
        if (apply != PatchProxyResult.class) {
               return (Bitmap) apply;
        }
        // Delegates to the CoverRenderer default implementation, as do the cover, QR code and
        // image methods below.
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel model) {
        Object apply = PatchProxy.applyOneRefs(model, this, SystemPhotoForward.class, "9");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        // shareWithCover subscribes to this first, and each of its emissions triggers the
        // ShareImageMapper step.
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, model);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel model) {
        Object apply = PatchProxy.applyOneRefs(model, this, SystemPhotoForward.class, "11");
        if (apply != PatchProxyResult.class) {
               return (Bitmap) apply;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.createQrCodeBitmap(this, model);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel model) {
        Object apply = PatchProxy.applyOneRefs(model, this, SystemPhotoForward.class, "12");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.downloadImage(this, model);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel model) {
        Object apply = PatchProxy.applyOneRefs(model, this, SystemPhotoForward.class, "10");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.prepareImage(this, model);
    }

    @Override
    public Observable prepareModel(OperationModel model) {
        // Unlike its neighbours, this method has no PatchProxy check; it hands saving the page
        // cover to PageCoverSaver.
        return PageCoverSaver.savePageCover(this, model);
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        Object apply = PatchProxy.applyOneRefs(operator, this, SystemPhotoForward.class, "1");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        // This is logged before the permission request, so it appears even when permission is
        // later denied.
        Logger.getInstance().log("SystemPhotoForward", "getShareConfig start");
        // The permission observable emits a Boolean, and flatMap swaps it for either the share
        // stream or a failing model stream depending on that value.
        Observable shareObservable = PermissionDlgUtils.requestPermissions(operator.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").flatMap(new Function() {

            @Override
            public ObservableSource apply(Object o) {
                // The anonymous function uses its own runtime class as the PatchProxy key.
                Object apply = PatchProxy.applyOneRefs(o, this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                       return (ObservableSource) apply;
                }
                Boolean isGranted = (Boolean) o;
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    // The toast is shown on the granted path before the cover download starts.
                    ToastPopup.makeText(R.style.style_toast_text, R.string.share_image_preparing);
                    return shareWithCover(operator);
                }
                // This emits the model once and PermissionGuard throws on it, so the chain ends
                // with an IOException instead of sharing.
                return Observable.just(operator.getModel()).doOnNext(PermissionGuard.instance);
            }

        }).compose(ForwardTransformers.transformer(operator, this));
        // Throws if compose returned null; the label is the shortened text of the checked
        // expression.
        Intrinsics.checkNotNullExpressionValue(shareObservable, "PermissionDlgUtils.reque\u2026nsformer(operator, this))");
        return shareObservable;
    }

    // Downloads the cover off the main thread, then hands the image to the system share intent.
    private Observable<OperationModel> shareWithCover(KwaiOperator operator) {
        Object apply = PatchProxy.applyOneRefs(operator, this, SystemPhotoForward.class, "2");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        OperationModel model = operator.getModel();
        // Using the same scheduler for subscribeOn and observeOn keeps both the cover download
        // subscription and the share mapping on it. Without observeOn, the mapping would run on
        // whatever thread the download emits from.
        Scheduler scheduler = AppSchedulers.ASYNC;
        // The steps run in order: the cover is downloaded if needed, ShareImageMapper turns each
        // emission into the share observable, and QrCodeDoneLogger logs after each shared result.
        Observable coverObservable = downloadCoverIfNeeded(model).observeOn(scheduler).flatMap(new ShareImageMapper(this, operator)).doOnNext(QrCodeDoneLogger.instance).subscribeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(coverObservable, "downloadCoverIfNeeded(op\u2026eOn(KwaiSchedulers.ASYNC)");
        return coverObservable;
    }

}

/*
 * Share channel that asks for storage permissions before sharing. share requests write and read
 * external storage through PermissionDlgUtils and hands the Boolean outcome to
 * PermissionGatedForward. That step either prepares the image and runs checkCover through
 * ShareForwardMapper, or fails the stream via PermissionCheckConsumer. share then composes
 * ForwardTransformers.transformer for the operator and this channel. Unlike
 * CoverDownloadShareOperation, the transformer is fixed and share adds no observeOn. Methods that
 * consult PatchProxy return its value whenever it is not the PatchProxyResult.class sentinel.
 */
package app.share.forward;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import android.graphics.Bitmap;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDlgUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.internal.Intrinsics;

import app.share7.SharePlatform;
import channel.ForwardTransformers;
import channel.ShareChannelBase;

import app.share.action.ForwardOperation;
import app.share.action.ForwardOperationDefaults;
import app.share.ops.CoverRenderer;
import app.share.ops.PageCoverSaver;

public final class ForwardShareOperation extends ShareChannelBase implements ForwardOperation, CoverRenderer {
    public final boolean enabled;
    public final SharePlatform forward;
    /**
     * Returned as given by getShareType; this class has no bit-mask default for it.
     */
    public final int type;

    @Override
    public int getShareType() {
        return this.type;
    }

    @Override
    public SharePlatform getForward() {
        return this.forward;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int getIconResId() {
        Object result = PatchProxy.apply(null, this, ForwardShareOperation.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Same icon resource as CoverDownloadShareOperation.
        return R.drawable.share_system_icon;
    }

    @Override
    public Bitmap getIconBitmap() {
        Object result = PatchProxy.apply(null, this, ForwardShareOperation.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, ForwardShareOperation.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // Null models are rejected by Kotlin's Intrinsics before any CoverRenderer default runs.
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, model);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, ForwardShareOperation.class, "6");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.createQrCodeBitmap(this, model);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, ForwardShareOperation.class, "7");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.downloadImage(this, model);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, ForwardShareOperation.class, "5");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        // Called from PermissionGatedForward on the granted branch, with the operator's model.
        return CoverRenderer.Defaults.prepareImage(this, model);
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        Object result = PatchProxy.applyOneRefs(operator, this, ForwardShareOperation.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        // A second PatchProxy check, id "2", can stand in for the whole permission-gated chain.
        // The ForwardTransformers transformer is composed outside this branch, so it ends
        // whichever chain results.
        Object requestResult = PatchProxy.applyOneRefs(operator, this, ForwardShareOperation.class, "2");
        Observable dstObservable;
        if (requestResult != PatchProxyResult.class) {
            dstObservable = (Observable) requestResult;
        } else {
            // PermissionDlgUtils emits the grant result, which PermissionGatedForward casts to
            // Boolean; the operator's activity is passed as the context for the request.
            dstObservable = PermissionDlgUtils.requestPermissions(operator.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").flatMap(new PermissionGatedForward(this, operator));
            // Intrinsics.checkNotNullExpressionValue asserts that the built chain is non-null.
            Intrinsics.checkNotNullExpressionValue(dstObservable, "PermissionDlgUtils.reque\u2026nsformer(operator, this))");
        }
        return dstObservable.compose(ForwardTransformers.transformer(operator, this));
    }

    public ForwardShareOperation(boolean enabled, SharePlatform forward, int type) {
        // Passes the platform to ShareChannelBase first, as Java requires. There is no defaults
        // mask here, so every field comes straight from the arguments.
        super(forward, 0, 0, null, null, false, 62, null);
        Intrinsics.checkNotNullParameter(forward, "forward");
        this.enabled = enabled;
        this.forward = forward;
        this.type = type;
    }

    @Override
    public int getBizType() {
        // Same constant as CoverDownloadShareOperation.getBizType.
        return 6;
    }

    @Override
    public Observable prepare(KwaiOperator kwaiOperator) {
        return ForwardOperationDefaults.prepare(this, kwaiOperator);
    }

    @Override
    public void onResult(OperationModel operationModel) {
        ForwardOperationDefaults.onResult(this, operationModel);
    }

    @Override
    public Observable shareWithActivity(OperationModel operationModel, GifshowActivity gifshowActivity) {
        return ForwardOperationDefaults.shareWithActivity(this, operationModel, gifshowActivity);
    }

    @Override
    public Observable prepareModel(OperationModel operationModel) {
        // Delegates to PageCoverSaver, not to ForwardOperationDefaults like its neighbours.
        return PageCoverSaver.savePageCover(this, operationModel);
    }

    @Override
    public Observable start(KwaiOperator kwaiOperator) {
        return ForwardOperationDefaults.start(this, kwaiOperator);
    }

    @Override
    public Observable checkCover(KwaiOperator kwaiOperator) {
        // Called by ShareForwardMapper once prepareImage has emitted, with the operator captured
        // in PermissionGatedForward.
        return ForwardOperationDefaults.checkCover(this, kwaiOperator);
    }

    @Override
    public Observable shareWithText(KwaiOperator operator, String text) {
        return ForwardOperationDefaults.shareWithText(this, operator, text);
    }
}

package app.share;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.graphics.Bitmap;

import app.forward.ShareOperation;
import app.forward.ShareTransformers;
import app.runtime.model.ShareTask;
import app.share.ops.CoverRenderer;
import app.share.ops.PageCoverSaver;
import app.share2.ShareResult;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import schedulers.AppSchedulers;

import wechat.ShareChannel;
import wechat.ShareHelper;

/**
 * Share operation whose resource id can be chosen; shareable is always true.
 */
public class CoverShareOperation
        extends ShareOperation
        implements ShareChannel, CoverRenderer {
    public final int resId;
    public final boolean shareable;


    @Override
    public int getIconResId() {
        Object apply = PatchProxy.apply((Object[]) null, this, CoverShareOperation.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The icon id is fixed regardless of resId.
        return 2131233139;
    }

    @Override
    public Bitmap getCoverBitmap() {
        Object apply = PatchProxy.apply((Object[]) null, this, CoverShareOperation.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return CoverRenderer.DefaultImpls.getCoverBitmap(this);
    }

    @Override
    public int getResId() {
        return this.resId;
    }

    @Override
    public boolean isShareable() {
        return this.shareable;
    }

    /**
     * resId is stored as given; only the three-argument constructor substitutes a default.
     */
    public CoverShareOperation(int resId) {
        super(ShareChannel.Companion.get(), 0, 0, null, null, false, 62, null);
        this.resId = resId;
        this.shareable = true;
    }

    /**
     * Each cover method below defers to a PatchProxy result if present, otherwise to
     * CoverRenderer.DefaultImpls.
     */
    @Override
    public Observable<OperationModel> createCoverPreview(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createCoverPreview(this, operationModel);
    }

    @Override
    public Bitmap renderCoverBitmap(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.renderCoverBitmap(this, operationModel);
    }

    @Override
    public Observable<OperationModel> createMiniProgramCover(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createMiniProgramCover(this, operationModel);
    }

    @Override
    public Observable<OperationModel> createCover(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createCover(this, operationModel);
    }

    /**
     * The pipeline renders the mini-program cover, builds the thumbnail message and prepares the
     * share, then applies the forward transformer.
     */
    @Override
    public Observable<OperationModel> shareCover(KwaiOperator kwaiOperator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, CoverShareOperation.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        OperationModel sharedModel = kwaiOperator.getModel();
        // same lookup as createMiniProgramCover, done in place
        Object applyCover = PatchProxy.applyOneRefs(sharedModel, this, CoverShareOperation.class, "6");
        Observable cover;
        if (applyCover != PatchProxyResult.class) {
            cover = (Observable) applyCover;
        } else {
            cover = CoverRenderer.DefaultImpls.createMiniProgramCover(this, sharedModel);
        }
        // Cover creation runs on the io scheduler and the flatMap runs on the main thread.
        Observable shared = cover.subscribeOn(AppSchedulers.io).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function() {
            @Override
            public Object apply(Object value) throws IOException {
                OperationModel model = (OperationModel) value;
                Object applyModel = PatchProxy.applyOneRefs(model, this, getClass(), "1");
                ObservableSource source;
                if (applyModel != PatchProxyResult.class) {
                    source = (ObservableSource) applyModel;
                } else {
                    ShareChannel channel = CoverShareOperation.this;
                    // The message is built from the model captured from kwaiOperator, not from the
                    // emitted model; a null third argument is passed to prepareShare.
                    source = channel.prepareShare(channel.buildThumbMessage(sharedModel), kwaiOperator, null);
                }
                return source;
            }
        }).compose(ShareTransformers.createForwardTransformer(kwaiOperator, this));
        return shared;
    }

    /**
     * When bit 1 of mask is set, resId is replaced by the channel's default id; marker is ignored.
     */
    public CoverShareOperation(int resId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ShareChannel.Companion.get().getDefaultResId() : resId);
    }

    public CoverShareOperation() {
        // Mask 1 means the 0 is never used, so the default resource id applies.
        this(0, 1, null);
    }

    @Override
    public WXMediaMessage buildMessage(OperationModel operationModel) {
        return ShareHelper.buildMessage(this, operationModel);
    }

    @Override
    public Observable saveCover(OperationModel operationModel) {
        return PageCoverSaver.savePageCover(this, operationModel);
    }

    @Override
    public WXMediaMessage buildTimelineMessage(OperationModel operationModel) {
        return ShareHelper.buildTimelineMessage(this, operationModel);
    }

    @Override
    public WXMediaMessage buildImageMessage(OperationModel operationModel) {
        return ShareHelper.buildImageMessage(this, operationModel);
    }

    @Override
    public Observable createShareObservable(String str, String str2, KwaiOperator kwaiOperator, String str3) {
        return ShareHelper.createShareObservable(this, str, str2, kwaiOperator, str3);
    }

    @Override
    public WXMediaMessage buildLinkMessage(OperationModel operationModel) {
        return ShareHelper.buildLinkMessage(this, operationModel);
    }

    @Override
    public WXMediaMessage buildThumbMessage(OperationModel operationModel) throws IOException {
        return ShareHelper.buildThumbMessage(this, operationModel);
    }

    @Override
    public ShareTask.Result createShareTask(OperationModel operationModel) {
        return ShareHelper.createShareTask(this, operationModel);
    }

    @Override
    public WXMediaMessage buildResultMessage(OperationModel operationModel, ShareResult shareResult) {
        return ShareHelper.buildResultMessage(this, operationModel, shareResult);
    }

    @Override
    public WXMediaMessage buildTextMessage(OperationModel operationModel) {
        return ShareHelper.buildTextMessage(this, operationModel);
    }

    /**
     * Returns share type 1, the same value as in MiniProgramCoverShare.
     */
    @Override
    public int getShareType() {
        return 1;
    }

    @Override
    public Observable prepareShare(WXMediaMessage wXMediaMessage, KwaiOperator kwaiOperator, String str) {
        return ShareHelper.prepareShare(this, wXMediaMessage, kwaiOperator, str);
    }
}

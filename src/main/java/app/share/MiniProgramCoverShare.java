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

import java.io.IOException;

import wechat.ShareChannel;
import wechat.ShareHelper;

/**
 * Share operation that first saves the page cover, then shares a thumbnail message; shareable is
 * always true.
 */
public final class MiniProgramCoverShare extends ShareOperation implements ShareChannel, CoverRenderer {
    public final boolean shareable;


    @Override
    public int getIconResId() {
        Object apply = PatchProxy.apply((Object[]) null, this, MiniProgramCoverShare.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Uses the same icon id as CoverShareOperation.
        return 2131233139;
    }

    @Override
    public Bitmap getCoverBitmap() {
        Object apply = PatchProxy.apply((Object[]) null, this, MiniProgramCoverShare.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return CoverRenderer.DefaultImpls.getCoverBitmap(this);
    }

    @Override
    public boolean isShareable() {
        return this.shareable;
    }

    @Override
    public Observable<OperationModel> createCoverPreview(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createCoverPreview(this, operationModel);
    }

    @Override
    public Bitmap renderCoverBitmap(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.renderCoverBitmap(this, operationModel);
    }

    /**
     * Patch id "6" here is keyed to this class, separate from the one in CoverShareOperation.
     */
    @Override
    public Observable<OperationModel> createMiniProgramCover(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createMiniProgramCover(this, operationModel);
    }

    @Override
    public Observable<OperationModel> createCover(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.DefaultImpls.createCover(this, operationModel);
    }

    /**
     * Unlike CoverShareOperation, this uses saveCover and sets no schedulers, so each step runs on
     * whatever threads the subscriber and saveCover provide.
     */
    @Override
    public Observable<OperationModel> shareCover(KwaiOperator kwaiOperator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, MiniProgramCoverShare.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        OperationModel sharedModel = kwaiOperator.getModel();

        Observable shared = saveCover(sharedModel)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object value) throws IOException {
                        OperationModel model = (OperationModel) value;
                        // A patch result for the inner function replaces the message building and
                        // share preparation.
                        Object applyModel = PatchProxy.applyOneRefs(model, this, getClass(), "1");
                        ObservableSource source;
                        if (applyModel != PatchProxyResult.class) {
                            source = (ObservableSource) applyModel;
                        } else {
                            ShareChannel channel = MiniProgramCoverShare.this;
                            // The thumbnail is built from the model captured from kwaiOperator
                            // rather than from the value that saveCover emits.
                            source = channel.prepareShare(channel.buildThumbMessage(sharedModel), kwaiOperator, null);
                        }
                        return source;
                    }
                })
                .compose(ShareTransformers.createForwardTransformer(kwaiOperator, this));
        return shared;
    }

    /**
     * The arguments match CoverShareOperation, so both attach to the same ShareChannel instance.
     */
    public MiniProgramCoverShare() {
        super(ShareChannel.Companion.get(), 0, 0, null, null, false, 62, null);
        this.shareable = true;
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

    @Override
    public int getShareType() {
        return 1;
    }

    @Override
    public Observable prepareShare(WXMediaMessage wXMediaMessage, KwaiOperator kwaiOperator, String str) {
        return ShareHelper.prepareShare(this, wXMediaMessage, kwaiOperator, str);
    }
}

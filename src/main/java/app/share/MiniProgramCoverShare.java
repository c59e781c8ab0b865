/*
 * Share channel that, like CoverShareOperation, shares content as a file message. It starts from
 * prepareModel, which saves the page cover, instead of downloading the image. Message builders and
 * senders delegate to ShareHelper and cover steps to CoverRenderer.Defaults, and share() ends with
 * the forward transformer for the operator and this channel. It has no resId field and no share
 * type of its own.
 */
package app.share;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.graphics.Bitmap;

import channel.ShareChannelBase;
import channel.ForwardTransformers;
import app.runtime.model.TabViewProvider;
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

public final class MiniProgramCoverShare extends ShareChannelBase implements ShareChannel, CoverRenderer {
    /**
     * Set to true in the only constructor, so isEnabled always reports true.
     */
    public final boolean shareable;


    @Override
    public int getIconResId() {
        // PatchProxyResult.class is the sentinel for no replacement; any other value is cast and
        // returned as the icon resource id.
        Object apply = PatchProxy.apply((Object[]) null, this, MiniProgramCoverShare.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return R.drawable.share_system_icon;
    }

    @Override
    public Bitmap getIconBitmap() {
        Object apply = PatchProxy.apply((Object[]) null, this, MiniProgramCoverShare.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        // With no replacement, the icon bitmap comes from the CoverRenderer default for this
        // instance.
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public boolean isEnabled() {
        return this.shareable;
    }

    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel operationModel) {
        // The four CoverRenderer steps, downloadCoverIfNeeded, createQrCodeBitmap, downloadImage
        // and prepareImage, each check PatchProxy under their own key and otherwise call the
        // matching CoverRenderer.Defaults method.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, operationModel);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverRenderer.Defaults.createQrCodeBitmap(this, operationModel);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.downloadImage(this, operationModel);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, MiniProgramCoverShare.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.prepareImage(this, operationModel);
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator kwaiOperator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, MiniProgramCoverShare.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The operator's model is captured here and used to build the file message, rather than
        // the value prepareModel emits.
        OperationModel sharedModel = kwaiOperator.getModel();

        // Unlike CoverShareOperation.share, the stream starts from prepareModel with no explicit
        // subscribeOn or observeOn, so it runs on whatever threads that Observable uses.
        Observable shared = prepareModel(sharedModel)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object value) throws IOException {
                        OperationModel model = (OperationModel) value;
                        // Here this is the anonymous Function, so the PatchProxy key is that inner
                        // class and not MiniProgramCoverShare.
                        Object applyModel = PatchProxy.applyOneRefs(model, this, getClass(), "1");
                        ObservableSource source;
                        if (applyModel != PatchProxyResult.class) {
                            source = (ObservableSource) applyModel;
                        } else {
                            ShareChannel channel = MiniProgramCoverShare.this;
                            // buildFileMessage may throw IOException, which flatMap turns into an
                            // onError of the returned Observable.
                            source = channel.sendMessage(channel.buildFileMessage(sharedModel), kwaiOperator, null);
                        }
                        return source;
                    }
                })
                .compose(ForwardTransformers.transformer(kwaiOperator, this));
        return shared;
    }

    public MiniProgramCoverShare() {
        // The base channel comes from ShareChannel.Companion.get() with fixed remaining arguments;
        // getShareType is not overridden in this class.
        super(ShareChannel.Companion.get(), 0, 0, null, null, false, 62, null);
        this.shareable = true;
    }

    @Override
    public WXMediaMessage buildLinkMessage(OperationModel operationModel) {
        // The message builders, buildViewResult and both send methods delegate to ShareHelper and
        // pass this channel as the first argument.
        return ShareHelper.buildLinkMessage(this, operationModel);
    }

    @Override
    public Observable prepareModel(OperationModel operationModel) {
        // share() calls this directly, so changing it changes the first stage of every share from
        // this channel.
        return PageCoverSaver.savePageCover(this, operationModel);
    }

    @Override
    public WXMediaMessage buildPictureMessage(OperationModel operationModel) {
        return ShareHelper.buildPictureMessage(this, operationModel);
    }

    @Override
    public WXMediaMessage buildMiniProgramMessage(OperationModel operationModel) {
        return ShareHelper.buildMiniProgramMessage(this, operationModel);
    }

    @Override
    public Observable sendTextRequest(String str, String str2, KwaiOperator kwaiOperator, String str3) {
        return ShareHelper.sendTextRequest(this, str, str2, kwaiOperator, str3);
    }

    @Override
    public WXMediaMessage buildVideoMessage(OperationModel operationModel) {
        return ShareHelper.buildVideoMessage(this, operationModel);
    }

    @Override
    public WXMediaMessage buildFileMessage(OperationModel operationModel) throws IOException {
        return ShareHelper.buildFileMessage(this, operationModel);
    }

    @Override
    public TabViewProvider.ViewResult buildViewResult(OperationModel operationModel) {
        return ShareHelper.buildViewResult(this, operationModel);
    }

    @Override
    public WXMediaMessage buildTokenMessage(OperationModel operationModel, ShareResult shareResult) {
        return ShareHelper.buildTokenMessage(this, operationModel, shareResult);
    }

    @Override
    public WXMediaMessage buildMusicMessage(OperationModel operationModel) {
        return ShareHelper.buildMusicMessage(this, operationModel);
    }

    @Override
    public int getBizType() {
        // Fixed business type 1, the same value CoverShareOperation returns.
        return 1;
    }

    @Override
    public Observable sendMessage(WXMediaMessage wXMediaMessage, KwaiOperator kwaiOperator, String str) {
        return ShareHelper.sendMessage(this, wXMediaMessage, kwaiOperator, str);
    }
}

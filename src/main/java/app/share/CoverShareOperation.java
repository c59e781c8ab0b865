/*
 * Share channel that sends an operation's content as a file message, combining ShareChannelBase
 * with the ShareChannel message builders and the CoverRenderer cover steps. share() takes the
 * model from the KwaiOperator and downloads its image on the IO scheduler. It then switches to the
 * main thread, builds and sends the file message, and applies the forward transformer for this
 * operator and channel. Cover steps go to CoverRenderer.Defaults and message building and sending
 * go to ShareHelper; the methods that check PatchProxy do so before falling back to those
 * defaults.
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import schedulers.AppSchedulers;

import wechat.ShareChannel;
import wechat.ShareHelper;

public class CoverShareOperation
        extends ShareChannelBase
        implements ShareChannel, CoverRenderer {
    /**
     * This is the share type that getShareType reports. It is fixed at construction and comes from
     * the companion channel when the defaulting constructor is used.
     */
    public final int resId;
    /**
     * Set to true by the only constructor that assigns fields, and the other constructors reach
     * it, so isEnabled always reports true.
     */
    public final boolean shareable;


    @Override
    public int getIconResId() {
        // PatchProxyResult.class is the sentinel for no replacement; any other value is cast and
        // returned instead of the default below.
        Object apply = PatchProxy.apply((Object[]) null, this, CoverShareOperation.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return R.drawable.share_system_icon;
    }

    @Override
    public Bitmap getIconBitmap() {
        Object apply = PatchProxy.apply((Object[]) null, this, CoverShareOperation.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public int getShareType() {
        return this.resId;
    }

    @Override
    public boolean isEnabled() {
        return this.shareable;
    }

    public CoverShareOperation(int resId) {
        // The base channel comes from ShareChannel.Companion.get() with fixed remaining arguments;
        // resId is stored separately and only surfaces through getShareType.
        super(ShareChannel.Companion.get(), 0, 0, null, null, false, 62, null);
        this.resId = resId;
        this.shareable = true;
    }

    /**
     * Each cover method below defers to a PatchProxy result if present, otherwise to
     * CoverRenderer.Defaults.
     */
    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, operationModel);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverRenderer.Defaults.createQrCodeBitmap(this, operationModel);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.downloadImage(this, operationModel);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CoverShareOperation.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverRenderer.Defaults.prepareImage(this, operationModel);
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator kwaiOperator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, CoverShareOperation.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The operator's model is captured here and later used to build the file message, rather
        // than the value the download emits.
        OperationModel sharedModel = kwaiOperator.getModel();
        // same lookup as createMiniProgramCover, done in place
        Object applyCover = PatchProxy.applyOneRefs(sharedModel, this, CoverShareOperation.class, "6");
        Observable cover;
        // With no PatchProxy replacement, the download is the CoverRenderer default, the same call
        // downloadImage(sharedModel) makes.
        if (applyCover != PatchProxyResult.class) {
            cover = (Observable) applyCover;
        } else {
            cover = CoverRenderer.Defaults.downloadImage(this, sharedModel);
        }
        // The download subscribes on AppSchedulers.IO and delivers on the Android main thread, so
        // buildFileMessage and sendMessage inside flatMap run on the main thread.
        // ForwardTransformers.transformer for this operator and channel then wraps the whole
        // stream.
        Observable shared = cover.subscribeOn(AppSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function() {
            @Override
            public Object apply(Object value) throws IOException {
                OperationModel model = (OperationModel) value;
                // Here this is the anonymous Function, so the PatchProxy lookup is keyed on that
                // inner class and not on CoverShareOperation.
                Object applyModel = PatchProxy.applyOneRefs(model, this, getClass(), "1");
                ObservableSource source;
                if (applyModel != PatchProxyResult.class) {
                    source = (ObservableSource) applyModel;
                } else {
                    ShareChannel channel = CoverShareOperation.this;
                    // The file message is built from the operator's model and sent through this
                    // channel's sendMessage with a null third argument.
                    source = channel.sendMessage(channel.buildFileMessage(sharedModel), kwaiOperator, null);
                }
                return source;
            }
        }).compose(ForwardTransformers.transformer(kwaiOperator, this));
        return shared;
    }

    /**
     * Defaulting constructor: when bit 1 of mask is set, resId is ignored and replaced by the
     * companion channel's share type. Example: mask 1 with resId 0 stores
     * ShareChannel.Companion.get().getShareType(); mask 0 with resId 7 keeps 7. The marker
     * argument is not read.
     */
    public CoverShareOperation(int resId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ShareChannel.Companion.get().getShareType() : resId);
    }

    public CoverShareOperation() {
        // Goes through the defaulting path with mask 1, so the 0 passed here is never stored as
        // the share type.
        this(0, 1, null);
    }

    /**
     * Every WXMediaMessage builder, buildViewResult, sendTextRequest and sendMessage in this class
     * delegate to ShareHelper and pass this channel as the first argument.
     */
    @Override
    public WXMediaMessage buildLinkMessage(OperationModel operationModel) {
        return ShareHelper.buildLinkMessage(this, operationModel);
    }

    @Override
    public Observable prepareModel(OperationModel operationModel) {
        // Model preparation saves the page cover through PageCoverSaver; share() in this class
        // does not call it, whereas MiniProgramCoverShare.share does.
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
        // share() calls this inside flatMap, where an IOException becomes an onError of the
        // returned Observable instead of escaping to the caller.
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
        // Fixed business type 1, the same value MiniProgramCoverShare returns.
        return 1;
    }

    @Override
    public Observable sendMessage(WXMediaMessage wXMediaMessage, KwaiOperator kwaiOperator, String str) {
        return ShareHelper.sendMessage(this, wXMediaMessage, kwaiOperator, str);
    }
}

/*
 * Builds a WeChat picture share. The content's cover is fetched when needed, on the IO scheduler,
 * and turned into a file message that the base class sends and reports. Each cover step passes
 * this operation to the matching static in CoverRenderer.Defaults, so that logic is not written
 * here.
 */
package app.share;

import android.graphics.Bitmap;

import app.functions.Function2;
import app.share.ops.CoverRenderer;
import app.share7.SharePlatform;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import schedulers.AppSchedulers;

/** The WeChat share of the content's image: its cover (or a QR card of its link), sent as a picture. */
public final class ImageShareOperation extends WechatMessageShare implements CoverRenderer {
    /** Bit 8 of mask takes the forward result report as the transformer factory. */
    public ImageShareOperation(boolean isFriend, SharePlatform forward, int type, Function2 transformerFactory, int mask, DefaultConstructorMarker marker) {
        // With the bit clear, the given factory is kept. If that factory is null, the base class
        // falls back to the forward report as well.
        super(isFriend, forward, type, (mask & 8) != 0 ? null : transformerFactory);
    }

    @Override
    public int getBizType() {
        // This is 6 here, while the link shares (DefaultShareOperation, H5ShareOperation) return
        // 1.
        return 6;
    }

    @Override
    protected Observable<WXMediaMessage> message(KwaiOperator operator) {
        // subscribeOn moves the cover download onto AppSchedulers.IO, and map builds the message
        // on the thread that emits the model. An IOException from buildFileMessage reaches
        // subscribers as an error.
        return downloadCoverIfNeeded(operator.getModel()).subscribeOn(AppSchedulers.IO).map(this::buildFileMessage);
    }

    @Override
    public Bitmap getIconBitmap() {
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel model) {
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, model);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel model) {
        return CoverRenderer.Defaults.createQrCodeBitmap(this, model);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel model) {
        return CoverRenderer.Defaults.downloadImage(this, model);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel model) {
        return CoverRenderer.Defaults.prepareImage(this, model);
    }
}

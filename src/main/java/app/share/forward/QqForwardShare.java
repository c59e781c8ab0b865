package app.share.forward;

import app.functions.Function2;
import app.runtime.model.PlatformShareInfo;
import app.share7.SharePlatform;

import channel.ShareApiSender;
import channel.ShareChannelBase;

import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import qqsdk.RequestBuilder2;

/**
 * A QQ page share (QQ chat for a friend share, else Qzone) through the QQ SDK: the content's title,
 * text, link and cover in the request kind the subclass names.
 */
public abstract class QqForwardShare extends ShareChannelBase {
    /** The QQ request kinds: a web page, a mini program. */
    public static final int QQ_WEB_PAGE = 2;
    public static final int QQ_MINI_PROGRAM = 4;

    public final boolean friend;
    public final int type;
    public final Function2<KwaiOperator, ShareChannelBase, ObservableTransformer<OperationModel, OperationModel>> transformerFactory;

    /** A null transformer factory takes the forward result report. */
    protected QqForwardShare(boolean friend, SharePlatform forward, int type, Function2 transformerFactory) {
        super(forward, 0, 0, null, null, false, 62, null);
        this.friend = friend;
        this.type = type;
        this.transformerFactory = transformerFactory != null ? transformerFactory : ForwardTransformerRef.INSTANCE;
    }

    /** The QQ request kind of this share. */
    protected abstract int getQqShareType();

    @Override
    public int getShareType() {
        return type;
    }

    public boolean isEnabled() {
        return friend;
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        OperationModel model = operator.getModel();
        PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(getForward());
        Observable<OperationModel> sent = ShareApiSender.send(friend ? "qq" : "qzone", model, listener -> {
            RequestBuilder2 request = new RequestBuilder2(operator.getActivity(), 2, getQqShareType());
            request.setTitle(info != null ? info.mTitle : null);
            request.setSubTitle(info != null ? info.mShareMessage : null);
            request.setShareUrl(info != null && info.mShareUrl != null ? info.mShareUrl : model.shareUrl);
            request.setImageUrl(model.coverUrl);
            return request.setListener(listener).build();
        });
        return sent.compose(transformerFactory.invoke(operator, this));
    }
}

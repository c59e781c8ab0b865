package app.share.weibo;

import app.functions.Function2;
import app.runtime.model.PlatformShareInfo;
import app.share.forward.ForwardTransformerRef;
import app.share7.SharePlatform;

import channel.ShareApiSender;
import channel.ShareChannelBase;

import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import weibo.share.WeiboShareRequestBuilder;

/** A Weibo page share through the Weibo SDK: the content's text and link in the request kind the subclass names. */
public abstract class WeiboPageShare extends ShareChannelBase {
    /** The Weibo request kinds: a text, a web page with text. */
    public static final int WEIBO_TEXT = 1;
    public static final int WEIBO_WEB_PAGE = 2;

    public final int type;
    public final Function2<KwaiOperator, ShareChannelBase, ObservableTransformer<OperationModel, OperationModel>> transformerFactory;

    /** A null transformer factory takes the forward result report. */
    protected WeiboPageShare(SharePlatform forward, int type, Function2 transformerFactory) {
        super(forward, 0, 0, null, null, false, 62, null);
        this.type = type;
        this.transformerFactory = transformerFactory != null ? transformerFactory : ForwardTransformerRef.INSTANCE;
    }

    protected abstract int getWeiboShareType();

    @Override
    public int getShareType() {
        return type;
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        OperationModel model = operator.getModel();
        PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(getForward());
        String url = info != null && info.mShareUrl != null ? info.mShareUrl : model.shareUrl;
        String message = info != null && info.mShareMessage != null ? info.mShareMessage : "";
        Observable<OperationModel> sent = ShareApiSender.send("weibo", model, listener -> {
            WeiboShareRequestBuilder request = new WeiboShareRequestBuilder(operator.getActivity(), 2, getWeiboShareType());
            request.title = info != null ? info.mTitle : null;
            // The server's share message ends with the link; without one, a text share sends the link. A web page's card
            // carries the link, so its text is the title.
            request.setText(getWeiboShareType() == WEIBO_WEB_PAGE ? request.title
                    : getWeiboShareType() == WEIBO_TEXT && url != null && message.isEmpty() ? url : message);
            request.description = message;
            request.actionUrl = url;
            request.callback = listener;
            return request.build();
        });
        return sent.compose(transformerFactory.invoke(operator, this));
    }
}

/*
 * Base of the WeChat page shares. share() asks the subclass for one WXMediaMessage, sends it
 * through ShareHelper.sendMessage, and passes the resulting model stream through the transformer
 * that transformerFactory builds from the operator and this channel. Every builder and send method
 * of ShareChannel passes this channel to the matching ShareHelper static, so a subclass only has
 * to choose which builder its message() calls. All three fields are final and set once in the
 * constructor.
 */
package app.share;

import app.functions.Function2;
import app.runtime.model.TabViewProvider;
import app.share.forward.ForwardTransformerRef;
import app.share2.ShareResult;
import app.share7.SharePlatform;

import channel.ShareChannelBase;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.IOException;

import wechat.ShareChannel;
import wechat.ShareHelper;

/**
 * A WeChat page share (chat or moments) that sends one WeChat message of the content through the
 * SDK; the subclass makes the message. The result report comes from the transformer factory.
 */
public abstract class WechatMessageShare extends ShareChannelBase implements ShareChannel {
    /**
     * isEnabled answers with this flag, so a share built with isFriend false reports itself
     * disabled.
     */
    public final boolean isFriend;
    public final int type;
    public final Function2<KwaiOperator, ShareChannelBase, ObservableTransformer<OperationModel, OperationModel>> transformerFactory;

    /** A null transformer factory takes the forward result report. */
    protected WechatMessageShare(boolean isFriend, SharePlatform forward, int type, Function2 transformerFactory) {
        super(forward, 0, 0, null, null, false, 62, null);
        this.isFriend = isFriend;
        this.type = type;
        // Because of this fallback the factory is never null, and share() invokes it without a
        // check.
        this.transformerFactory = transformerFactory != null ? transformerFactory : ForwardTransformerRef.INSTANCE;
    }

    /** The message to send for the operator's content. */
    protected abstract Observable<WXMediaMessage> message(KwaiOperator operator);

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        // Each emitted message is sent with no extra string. The cast is needed because
        // sendMessage returns a raw Observable. If message() fails, nothing is sent and the error
        // goes on into the transformer.
        Observable<OperationModel> sent = message(operator).flatMap(message -> (Observable<OperationModel>) sendMessage(message, operator, null));
        // A new transformer is built on every share() call, from the current operator and this
        // channel.
        return sent.compose(transformerFactory.invoke(operator, this));
    }

    @Override
    public int getShareType() {
        return type;
    }

    @Override
    public boolean isEnabled() {
        // The answer depends only on the constructor flag, not on whether WeChat is installed.
        return isFriend;
    }

    @Override
    public WXMediaMessage buildLinkMessage(OperationModel model) {
        return ShareHelper.buildLinkMessage(this, model);
    }

    @Override
    public WXMediaMessage buildPictureMessage(OperationModel model) {
        return ShareHelper.buildPictureMessage(this, model);
    }

    @Override
    public WXMediaMessage buildMiniProgramMessage(OperationModel model) {
        return ShareHelper.buildMiniProgramMessage(this, model);
    }

    @Override
    public Observable sendTextRequest(String content, String source, KwaiOperator operator, String extra) {
        return ShareHelper.sendTextRequest(this, content, source, operator, extra);
    }

    @Override
    public WXMediaMessage buildVideoMessage(OperationModel model) {
        return ShareHelper.buildVideoMessage(this, model);
    }

    @Override
    public WXMediaMessage buildFileMessage(OperationModel model) throws IOException {
        // A failure to read or build the file surfaces as IOException. In ImageShareOperation this
        // becomes an error of the share stream.
        return ShareHelper.buildFileMessage(this, model);
    }

    @Override
    public TabViewProvider.ViewResult buildViewResult(OperationModel model) {
        return ShareHelper.buildViewResult(this, model);
    }

    @Override
    public WXMediaMessage buildTokenMessage(OperationModel model, ShareResult shareResult) {
        return ShareHelper.buildTokenMessage(this, model, shareResult);
    }

    @Override
    public WXMediaMessage buildMusicMessage(OperationModel model) {
        return ShareHelper.buildMusicMessage(this, model);
    }

    @Override
    public Observable sendMessage(WXMediaMessage message, KwaiOperator operator, String extra) {
        // The raw Observable returned here is what share() casts to a stream of OperationModel.
        return ShareHelper.sendMessage(this, message, operator, extra);
    }
}

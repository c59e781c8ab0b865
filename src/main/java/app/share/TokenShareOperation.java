/*
 * Shares an operation model through the forward SharePlatform, and the enabled flag picks one of
 * two paths. When enabled, share() goes through shareToken from the CommentPresenter defaults.
 * Otherwise it requests a token from TokenService, turns the response into a ShareResult and sends
 * a token message built by ShareHelper, with a preparing toast shown first. Most interface methods
 * forward to CommentPresenter.Defaults or ShareHelper with this instance as the receiver.
 */
package app.share;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.runtime.model.TabViewProvider;
import app.share2.ShareResult;
import app.share7.CommentPresenter;
import app.share7.SharePlatform;
import channel.ShareChannelBase;
import channel.ForwardTransformers;
import service.ServiceLocator;
import app.tokenapi.TokenService;
import app.tokenutil.TokenMappers;
import wechat.ShareHelper;
import wechat.ShareChannel;
import app.share.factory.WxForwardFactory;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a ShareChannel, whose build and send methods go through ShareHelper, and as a
 * CommentPresenter, whose token methods go through CommentPresenter.Defaults.
 */
public final class TokenShareOperation extends ShareChannelBase implements ShareChannel, CommentPresenter {

    /**
     * Set at construction. getTokenType derives 1 or 2 from it, and that value picks the path in
     * share().
     */
    public final boolean enabled;
    /**
     * Returned by getShareType. The one-argument constructor takes it from forward.getShareType().
     */
    public final int mode;
    /**
     * Handed to the base class and also kept here for getForward.
     */
    public final SharePlatform forward;

    @kotlin.jvm.JvmOverloads
    public TokenShareOperation(boolean enabled) {
        // WxForwardFactory builds the forward platform from the same flag, so enabled shapes both
        // the platform and the token type.
        this(enabled, WxForwardFactory.Companion.create(enabled));
    }

    // Creates the forward provider once and takes the mode from that same instance
    private TokenShareOperation(boolean enabled, SharePlatform forward) {
        this(enabled, forward, forward.getShareType());
    }

    @kotlin.jvm.JvmOverloads
    public TokenShareOperation(boolean enabled, SharePlatform forward, int mode) {
        super(forward, 0, 0, null, null, false, 62, null);
        // Fails at once when forward is null.
        Intrinsics.checkNotNullParameter(forward, "forward");
        this.enabled = enabled;
        this.forward = forward;
        this.mode = mode;
    }

    /**
     * getOperationModel is called twice on the token path: once now for the object id and once
     * inside the flatMap for the message.
     */
    @Override
    public Observable<OperationModel> share(KwaiOperator kwaiOperator) {
        // Same PatchProxy pattern as the other methods here: any result other than the
        // PatchProxyResult.class marker is returned as it is, and the body is skipped.
        Object apply = PatchProxy.applyOneRefs(kwaiOperator, this, TokenShareOperation.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(kwaiOperator, "operator");
        // Without a patch, getTokenType is 1 exactly when enabled is true, so this branch is the
        // enabled case.
        if (getTokenType() != 2) {
            // The stream from shareToken gets the forward transformer for this operator and this
            // channel before it is returned.
            final Observable result = shareToken(kwaiOperator.getActivity(), kwaiOperator.getOperationModel()).compose(ForwardTransformers.transformer(kwaiOperator, this));
            Intrinsics.checkNotNullExpressionValue(result, "shareToken(operator.acti\u2026perator,\n          this))");
            return result;
        }
        // Token type 2: request a token first, then send it as a message
        String id = kwaiOperator.getOperationModel().getObjectId();
        // Order matters here. The response body is cast to TokenModel and then mapped to a
        // ShareResult by TokenMappers. Any error before the flatMap is replaced by an empty
        // ShareResult, so a message is still sent. The request passes the object id, token type 2
        // and an empty third argument.
        Observable shareObservable = ((TokenService) ServiceLocator.get(-586496146)).requestToken(id, getTokenType(), "").map(TokenModelExtractor.INSTANCE).map(TokenMappers.fromTokenModel()).onErrorReturn(EmptyTokenFallback.INSTANCE).flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                ShareResult shareResult = (ShareResult) obj;
                // The anonymous function dispatches through PatchProxy under its own runtime
                // class.
                Object applyOneRefs = PatchProxy.applyOneRefs(shareResult, this, getClass(), "1");
                if (applyOneRefs != PatchProxyResult.class) {
                    return (ObservableSource) applyOneRefs;
                }
                Intrinsics.checkNotNullParameter(shareResult, "it");
                // The ShareResult may be the empty fallback. It still goes into buildTokenMessage,
                // and sendMessage gets null as its extra argument.
                return sendMessage(buildTokenMessage(kwaiOperator.getOperationModel(), shareResult), kwaiOperator, null).compose(ForwardTransformers.transformer(kwaiOperator, TokenShareOperation.this));
            }
        });
        // fromCallable shows the toast and reads the model on subscription. ShareObservableMapper
        // then drops that model and switches to shareObservable, so the toast comes before the
        // token stream is subscribed.
        Observable<OperationModel> flatMap = Observable.fromCallable(new OperationModelSupplier<>(kwaiOperator)).flatMap(new ShareObservableMapper(shareObservable));
        Intrinsics.checkNotNullExpressionValue(flatMap, "Observable.fromCallable \u2026atMap { shareObservable }");
        return flatMap;
    }

    @Override
    public String getShareText(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, TokenShareOperation.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        return CommentPresenter.Defaults.getShareText(this, operationModel);
    }

    /**
     * Returns the stored mode and does not ask forward again.
     */
    @Override
    public int getShareType() {
        return this.mode;
    }

    @Override
    public Observable<OperationModel> shareWithToken(GifshowActivity gifshowActivity, OperationModel operationModel, ShareResult shareResult) {
        // Unlike the one-argument dispatches, these listener variants also call
        // PatchProxy.onMethodExit after the default body runs.
        Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(gifshowActivity, operationModel, shareResult, this, TokenShareOperation.class, "8");
        if (applyThreeRefsWithListener != PatchProxyResult.class) {
            return (Observable) applyThreeRefsWithListener;
        }
        Observable<OperationModel> observable = CommentPresenter.Defaults.shareWithToken(this, gifshowActivity, operationModel, shareResult);
        PatchProxy.onMethodExit(TokenShareOperation.class, "8");
        return observable;
    }

    @Override
    public SharePlatform getForward() {
        return this.forward;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    // 1 when enabled, 2 otherwise
    @Override
    public int getTokenType() {
        Object apply = PatchProxy.apply(null, this, TokenShareOperation.class, "1");
        // Example: enabled true gives 1, and share() takes the shareToken branch. False gives 2
        // and the token request path. A patched result is unboxed through Number.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.enabled ? 1 : 2;
    }

    @Override
    public Observable<OperationModel> shareWithTokenObservable(GifshowActivity gifshowActivity, OperationModel operationModel, Observable<ShareResult> observable) {
        Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(gifshowActivity, operationModel, observable, this, TokenShareOperation.class, "4");
        if (applyThreeRefsWithListener != PatchProxyResult.class) {
            return (Observable) applyThreeRefsWithListener;
        }
        Observable<OperationModel> result = CommentPresenter.Defaults.shareWithTokenObservable(this, gifshowActivity, operationModel, observable);
        PatchProxy.onMethodExit(TokenShareOperation.class, "4");
        return result;
    }

    @Override
    public Observable<OperationModel> presentToken(GifshowActivity gifshowActivity, OperationModel operationModel, ShareResult shareResult) {
        Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(gifshowActivity, operationModel, shareResult, this, TokenShareOperation.class, "7");
        if (applyThreeRefsWithListener != PatchProxyResult.class) {
            return (Observable) applyThreeRefsWithListener;
        }
        Observable<OperationModel> observable = CommentPresenter.Defaults.presentToken(this, gifshowActivity, operationModel, shareResult);
        PatchProxy.onMethodExit(TokenShareOperation.class, "7");
        return observable;
    }

    @Override
    public Observable<OperationModel> deliverToken(GifshowActivity gifshowActivity, OperationModel operationModel, ShareResult shareResult) {
        Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(gifshowActivity, operationModel, shareResult, this, TokenShareOperation.class, "6");
        if (applyThreeRefsWithListener != PatchProxyResult.class) {
            return (Observable) applyThreeRefsWithListener;
        }
        Observable<OperationModel> observable = CommentPresenter.Defaults.deliverToken(this, gifshowActivity, operationModel, shareResult);
        PatchProxy.onMethodExit(TokenShareOperation.class, "6");
        return observable;
    }

    @Override
    public Observable<OperationModel> shareToken(GifshowActivity gifshowActivity, OperationModel operationModel) {
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(gifshowActivity, operationModel, this, TokenShareOperation.class, "5");
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return (Observable) applyTwoRefsWithListener;
        }
        Observable<OperationModel> observable = CommentPresenter.Defaults.shareToken(this, gifshowActivity, operationModel);
        PatchProxy.onMethodExit(TokenShareOperation.class, "5");
        return observable;
    }

    /**
     * This and the following build and send methods pass this instance as the first argument to
     * the ShareHelper method of the same name.
     */
    @Override
    public WXMediaMessage buildLinkMessage(OperationModel operationModel) {
        return ShareHelper.buildLinkMessage(this, operationModel);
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
    public Observable sendTextRequest(String content, String source, KwaiOperator kwaiOperator, String extra) {
        return ShareHelper.sendTextRequest(this, content, source, kwaiOperator, extra);
    }

    @Override
    public WXMediaMessage buildVideoMessage(OperationModel operationModel) {
        return ShareHelper.buildVideoMessage(this, operationModel);
    }

    /**
     * Declares IOException, so callers must handle a failure while the file message is built.
     */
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
    public Observable sendMessage(WXMediaMessage wXMediaMessage, KwaiOperator kwaiOperator, String extra) {
        return ShareHelper.sendMessage(this, wXMediaMessage, kwaiOperator, extra);
    }

    /**
     * Constant 2, whatever the values of enabled and mode.
     */
    @Override
    public int getBizType() {
        return 2;
    }
}

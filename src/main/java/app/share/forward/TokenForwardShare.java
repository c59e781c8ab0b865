/*
 * Shares content on QQ through a server-made token rather than a direct SDK share. share() starts
 * the token flow and wraps it with the forward transformer for this operator. Each
 * CommentPresenter step delegates to Defaults with this instance, and Defaults calls back into the
 * presenter. So the chain runs shareToken, then shareWithTokenObservable, then shareWithToken,
 * which runs presentToken (clipboard) and then deliverToken (opening the app). friend chooses the
 * token type asked from the server, while type is only reported back as the share type.
 */
package app.share.forward;

import app.share2.ShareResult;
import app.share7.CommentPresenter;
import app.share7.SharePlatform;

import channel.ForwardTransformers;
import channel.ShareChannelBase;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

/** The QQ token share: the server's token for the content goes to the clipboard and QQ opens. */
public final class TokenForwardShare extends ShareChannelBase implements CommentPresenter {
    public final boolean friend;
    public final int type;

    public TokenForwardShare(boolean friend, SharePlatform forward, int type) {
        super(forward, 0, 0, null, null, false, 62, null);
        this.friend = friend;
        this.type = type;
    }

    @Override
    public int getBizType() {
        return 2;
    }

    @Override
    public int getShareType() {
        return type;
    }

    /** 1 for a QQ chat, 2 for Qzone. */
    @Override
    public int getTokenType() {
        return friend ? 1 : 2;
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        // The transformer is composed over the whole token flow, so it also receives failures such
        // as the token request error or deliverToken's not-installed error.
        return shareToken(operator.getActivity(), operator.getModel()).compose(ForwardTransformers.transformer(operator, this));
    }

    @Override
    public String getShareText(OperationModel model) {
        return CommentPresenter.Defaults.getShareText(this, model);
    }

    @Override
    public Observable<OperationModel> shareToken(GifshowActivity activity, OperationModel model) {
        return CommentPresenter.Defaults.shareToken(this, activity, model);
    }

    @Override
    public Observable<OperationModel> shareWithTokenObservable(GifshowActivity activity, OperationModel model, Observable<ShareResult> tokens) {
        // Tokens are observed on the main thread before each one is shared, because presenting and
        // launching the app touch the clipboard and the activity.
        return CommentPresenter.Defaults.shareWithTokenObservable(this, activity, model, tokens);
    }

    @Override
    public Observable<OperationModel> shareWithToken(GifshowActivity activity, OperationModel model, ShareResult shareResult) {
        return CommentPresenter.Defaults.shareWithToken(this, activity, model, shareResult);
    }

    @Override
    public Observable<OperationModel> presentToken(GifshowActivity activity, OperationModel model, ShareResult shareResult) {
        return CommentPresenter.Defaults.presentToken(this, activity, model, shareResult);
    }

    @Override
    public Observable<OperationModel> deliverToken(GifshowActivity activity, OperationModel model, ShareResult shareResult) {
        // Fails with ForwardNotSupportedException when the forward has no package name or the
        // package has no launch intent.
        return CommentPresenter.Defaults.deliverToken(this, activity, model, shareResult);
    }
}

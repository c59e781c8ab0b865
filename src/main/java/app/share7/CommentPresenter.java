package app.share7;

import android.content.Intent;

import app.clipboard.ClipboardTokenManager;
import app.runtime.model.PlatformShareInfo;
import app.share.TokenModelExtractor;
import app.share2.ShareResult;
import app.tokenapi.TokenService;
import app.tokenutil.TokenMappers;

import com.kwai.sharelib.exception.ForwardNotSupportedException;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import service.ServiceLocator;

/**
 * A token share: the server makes a share token for the content, the token text is put on the
 * clipboard and the platform's app is opened for the user to paste it. Defaults in Defaults.
 */
public interface CommentPresenter {
    SharePlatform getForward();

    /** The kind of token asked from the server. */
    int getTokenType();

    String getShareText(OperationModel model);

    Observable<OperationModel> shareToken(GifshowActivity activity, OperationModel model);

    Observable<OperationModel> shareWithTokenObservable(GifshowActivity activity, OperationModel model, Observable<ShareResult> tokens);

    Observable<OperationModel> shareWithToken(GifshowActivity activity, OperationModel model, ShareResult shareResult);

    Observable<OperationModel> presentToken(GifshowActivity activity, OperationModel model, ShareResult shareResult);

    Observable<OperationModel> deliverToken(GifshowActivity activity, OperationModel model, ShareResult shareResult);

    /** The default answers of CommentPresenter. */
    final class Defaults {
        private Defaults() {
        }

        /** The server's share text for the platform, else the content's link. */
        public static String getShareText(CommentPresenter presenter, OperationModel model) {
            PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(presenter.getForward());
            if (info != null && info.mShareMessage != null) {
                return info.mShareMessage;
            }
            return model.shareUrl != null ? model.shareUrl : "";
        }

        /** Asks the server for a token of the content and shares with it. */
        public static Observable<OperationModel> shareToken(CommentPresenter presenter, GifshowActivity activity, OperationModel model) {
            Observable<ShareResult> tokens = ((TokenService) ServiceLocator.get(-586496146))
                    .requestToken(model.getObjectId(), presenter.getTokenType(), "")
                    .map(TokenModelExtractor.INSTANCE)
                    .map(TokenMappers.fromTokenModel());
            return presenter.shareWithTokenObservable(activity, model, tokens);
        }

        /** Shares with each token the stream gives, on the main thread. */
        public static Observable<OperationModel> shareWithTokenObservable(CommentPresenter presenter, GifshowActivity activity, OperationModel model, Observable<ShareResult> tokens) {
            return tokens.observeOn(AndroidSchedulers.mainThread())
                    .flatMap(result -> presenter.shareWithToken(activity, model, result));
        }

        /** Presents the token, then hands it to the platform's app. */
        public static Observable<OperationModel> shareWithToken(CommentPresenter presenter, GifshowActivity activity, OperationModel model, ShareResult shareResult) {
            return presenter.presentToken(activity, model, shareResult)
                    .flatMap(shown -> presenter.deliverToken(activity, model, shareResult));
        }

        /** Puts the token's text (else the share text) on the clipboard, as the app's own clip that its return does not read. */
        public static Observable<OperationModel> presentToken(CommentPresenter presenter, GifshowActivity activity, OperationModel model, ShareResult shareResult) {
            String text = shareResult.mShareMessage != null ? shareResult.mShareMessage : presenter.getShareText(model);
            ClipboardTokenManager.getInstance().isSameContent(text);
            return Observable.just(model);
        }

        /** Opens the platform's app for the token to be pasted; fails when it is not installed. */
        public static Observable<OperationModel> deliverToken(CommentPresenter presenter, GifshowActivity activity, OperationModel model, ShareResult shareResult) {
            String packageName = presenter.getForward().getPackageName();
            Intent launch = packageName == null ? null : activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch == null) {
                return Observable.error(new ForwardNotSupportedException("share app is not installed", null, 2, null));
            }
            activity.startActivity(launch);
            return Observable.just(model);
        }
    }
}

/*
 * Turns the server's reply to a reported token into Rx emissions. On success with a complete
 * dialog model, it emits the token paired with that model and completes. On a missing model or a
 * failed request, it fills the TokenException's error fields and calls onError. Both paths clear
 * the manager's show-any flag for the token type before checking disposal.
 */
package app.clipboard;

import io.reactivex.ObservableEmitter;
import android.util.Pair;
import com.kwai.middleware.azeroth.network.AzerothResponseException;
import network.ResponseCallback;
import sharedialog.ShowDialogInfo;

public class ShowAnyCallback implements ResponseCallback<ShowDialogInfo> {
    public final ClipboardTokenManager.TokenException tokenInfo;
    public final ClipboardTokenManager owner;
    public final ObservableEmitter<Pair<ClipboardTokenManager.TokenException, ShowDialogInfo.ShowDialogModel>> emitter;

    public ShowAnyCallback(ClipboardTokenManager owner, ClipboardTokenManager.TokenException tokenInfo, ObservableEmitter<Pair<ClipboardTokenManager.TokenException, ShowDialogInfo.ShowDialogModel>> emitter) {
        this.owner = owner;
        this.tokenInfo = tokenInfo;
        this.emitter = emitter;
    }
    @Override public void onSuccess(ShowDialogInfo response) {
        ShowDialogInfo rsp = response;
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        ObservableEmitter emitter = this.emitter;
        // The flag is cleared and the cold-launch dialog is reported before the disposal check, so
        // both happen even when no one is listening anymore.
        owner.markShowAny(tokenInfo.mType, false);
        owner.reportColdLaunchDialog(rsp, tokenInfo.tokenText);
        if (emitter.isDisposed()) {
            return;
        }
        // A response without mDialogInfoJson is treated as an error with code 10012, not passed on
        // as an empty dialog.
        if (rsp == null || rsp.mShowDialogModel == null || rsp.mShowDialogModel.mDialogInfoJson == null) {
            tokenInfo.result = false;
            tokenInfo.errorCode = 10012;
            tokenInfo.errorMsg = "ShowAnyResponse data null";
            emitter.onError(tokenInfo);
            return;
        }
        emitter.onNext(new Pair<ClipboardTokenManager.TokenException, ShowDialogInfo.ShowDialogModel>(tokenInfo, rsp.mShowDialogModel));
        emitter.onComplete();
    }
    @Override public void onFailure(Throwable throwable) {
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        ObservableEmitter emitter = this.emitter;
        owner.markShowAny(tokenInfo.mType, false);
        if (emitter.isDisposed()) {
            return;
        }
        Throwable throwable2 = throwable;
        // A server-side AzerothResponseException keeps its own code and message; any other
        // throwable maps to 10013.
        if (throwable2 instanceof AzerothResponseException) {
            AzerothResponseException error = (AzerothResponseException) throwable2;
            tokenInfo.errorCode = error.mErrorCode;
            tokenInfo.errorMsg = error.mErrorMessage;
        } else {
            tokenInfo.errorCode = 10013;
            tokenInfo.errorMsg = "ShowAnyResponse response wrong";
        }
        // For any error code other than 360025, a cold-launch report is sent with no response.
        if (tokenInfo.errorCode != 360025) {
            owner.reportColdLaunchDialog(null, tokenInfo.tokenText);
        }
        tokenInfo.result = false;
        emitter.onError(tokenInfo);
    }
}

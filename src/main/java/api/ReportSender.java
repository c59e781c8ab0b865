package api;

import com.kwai.middleware.azeroth.network.AzerothResponseException;

import network.ResponseCallback;
import request.ShareTokenApi;
import sharedialog.ShowDialogInfo;

/** Sends a copied share token to the share server, which answers the dialog the token stands for. */
public final class ReportSender {

    private ReportSender() {
    }

    /**
     * Answers callback with the server's dialog info; an error result comes as an
     * AzerothResponseException with its code and message, any other failure as it is.
     */
    public static void report(ResponseCallback<ShowDialogInfo> callback, String appId, String appVersion,
            String shareToken, long clipboardTs, String extraInfo, String channel, String sessionId,
            String ktVersion, String ktKeyIndex, String launchType, String userId, String extParams) {
        ShareTokenApi.create().showAny(appId, appVersion, shareToken, clipboardTs, extraInfo, channel, sessionId,
                ktVersion, ktKeyIndex, launchType, userId, extParams).subscribe(response -> {
            if (response.getResult() == 1) {
                callback.onSuccess(response.body());
            } else {
                callback.onFailure(new AzerothResponseException(response.getResult(), response.getErrorMessage()));
            }
        }, callback::onFailure);
    }
}

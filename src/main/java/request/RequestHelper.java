package request;

import com.kwai.middleware.azeroth.network.AzerothResponseException;

import network.ResponseCallback;
import sharedialog.ShowConfig;

/** Asks the share server for the token recognition config (the share start-up). */
public final class RequestHelper {

    private RequestHelper() {
    }

    /**
     * Answers callback with the server's config; an error result comes as an
     * AzerothResponseException with its code and message, any other failure as it is.
     */
    public static void request(ResponseCallback<ShowConfig> callback, String appKey, String sdkVersion) {
        ShareTokenApi.create().startUp(appKey, sdkVersion).subscribe(response -> {
            if (response.getResult() == 1) {
                callback.onSuccess(response.body());
            } else {
                callback.onFailure(new AzerothResponseException(response.getResult(), response.getErrorMessage()));
            }
        }, callback::onFailure);
    }
}

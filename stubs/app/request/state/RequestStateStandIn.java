package app.request.state;

import com.google.gson.JsonObject;
import com.kuaishou.gifshow.network.degrade.RequestTiming;

import app.request.model.RequestResult;
import io.reactivex.Single;

/**
 * Stand-in for the request state of the app's config and hot-patch server (not here) behind RequestState
 * (id 1032150453), read by the common request parameters: no answer has come, so no patch is in force
 * (version 0, not patch mode) and there is no request config; fetching fails, there being no server.
 */
public class RequestStateStandIn implements RequestState {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public RequestSnapshot snapshot() {
        return null;
    }

    @Override
    public JsonObject jsonData() {
        return null;
    }

    @Override
    public Single<RequestResult> fetch(RequestTiming timing) {
        return Single.error(new IllegalStateException("no patch server in this build"));
    }

    @Override
    public boolean isDegraded() {
        return false;
    }

    @Override
    public long getServerTimestamp() {
        return 0;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public RequestResult getResult() {
        return null;
    }

    @Override
    public boolean isPatchMode() {
        return false;
    }

    @Override
    public RequestConfig getRequestConfig() {
        return null;
    }
}

/*
 * Serializable result-code and message pair that the bridge sends to pages, named "result" and
 * "error_msg" in JSON.
 */
package app.webview.jsbridge;

import appenv.AppEnv;

import java.io.Serializable;

public final class DownloadDispatcher2 implements Serializable {
    @com.google.gson.annotations.SerializedName("result")
    public final int mResult;

    @com.google.gson.annotations.SerializedName("error_msg")
    public final String mErrorMsg;

    /**
     * errorMsg here is a string resource id, resolved at once through AppEnv.APP.getString, so the
     * id must exist.
     */
    public DownloadDispatcher2(int result, int errorMsg) {
        this(result, AppEnv.APP.getString(errorMsg));
    }


    public DownloadDispatcher2(int result, String errorMsg) {
        this.mResult = result;
        this.mErrorMsg = errorMsg;
    }
}

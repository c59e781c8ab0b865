package tkapi;

import android.content.Context;

import tkcallback.DownloadDispatcher2;
import tkcallback.TKHandler;

/** A script context of the script engine as the app uses it: scripts, views, lock and handlers. */
public interface TKContextApi {
    /** Loads a required module for the context; answers the module's value. */
    interface RequireHandler {
        Object require(String script, String scriptName, DownloadDispatcher2 customRequireCall);
    }

    interface EvaluateListener {
        void success();

        void failed(Throwable throwable);
    }

    int getContextId();

    void onDestroy();

    void setRequireHandler(RequireHandler filter);

    void setHandler(TKHandler handler);

    boolean tryLock();

    boolean hasLock();

    void unlock();

    void runScript(String script);

    void attachPage(PageContext context, String script);

    Object evaluateScriptWithReturn(String script, String scriptName, String infoFileName);

    ElveLiaApi createView(Context context, String name, Object... dataParams);

    void evaluateScript(String script, String scriptName, String rootDir, EvaluateListener callback);
}

package app.yoda.handler;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import app.alert.AlertDialogBuilder;
import textutil.StringUtils2;
import dialogmodel.DialogParams;
import yodabridge.YodaBridgeHandler;
import app.gson2.GsonRegistry;

public class ShowDialogHandler extends YodaBridgeHandler {

    /**
     * Held weakly so that a pending bridge call does not keep a finished activity alive. It can be
     * null by the time handle runs.
     */
    public WeakReference<Activity> activityRef;

    public ShowDialogHandler(YodaBaseWebView yodaBaseWebView, Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String sessionId, String hostName, String params, String callback) {
        if (PatchProxy.isSupport(ShowDialogHandler.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, sessionId, hostName, params, callback}, this, ShowDialogHandler.class, "1")) {
            return;
        }
        DialogParams paramsObject = GsonRegistry.gson.fromJson(params, DialogParams.class);
        // A null "params" string or a JSON null gives a null object, which is answered with error
        // 125007 and no dialog. A missing options list is answered the same way.
        if (paramsObject == null || paramsObject.mOptions == null) {
            sendErrorResult(yodaBaseWebView, sessionId, hostName, 125007, "params invalid", callback);
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activityRef.get());
        if (!StringUtils2.isEmpty(paramsObject.mTitle)) {
            builder.setTitle(paramsObject.mTitle);
        }
        // mOptions is non-null here. A type other than 0 draws the item in the
        // colour -50640 instead of the default.
        for (DialogParams.Option option : paramsObject.mOptions) {
            if (option.mType == 0) {
                builder.addItem(new AlertDialogBuilder.ItemParams(option.mText));
            } else {
                builder.addItem(new AlertDialogBuilder.ItemParams(option.mText, null, -50640));
            }
        }
        // The callback string goes into the listener's url field, so the reply is routed back to
        // the JS callback.
        builder.setPositiveListener(new DialogOptionListener(this, paramsObject, yodaBaseWebView, callback, sessionId, hostName));
        builder.setOnCancelListener(new DialogCancelListener(this, yodaBaseWebView, callback, sessionId, hostName));
        builder.show();
    }
}

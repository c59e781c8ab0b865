/*
 * Shows a dialog for a bridge call and answers with the button that was picked. The JSON param is
 * parsed into DialogParams, and a ShowDialogOnSubscribe source asks the web view's controller to
 * evaluate it. The resulting ButtonResult becomes a DialogResult sent through onResponse. Invalid
 * input throws 125007 synchronously, while errors inside the stream go to onError with a code from
 * ErrorCodeHelper.
 */
package yoda.bridge.ui;

import android.annotation.SuppressLint;
import android.util.Log;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import com.google.gson.annotations.SerializedName;

import yoda.bridge.error.ErrorCodeHelper;
import yoda.bridge.handler.YodaBridgeHandler;
import yoda.YodaResponse;
import yoda.params.ButtonResult;
import yoda.params.DialogParams;
import json.JsonUtils;

public final class ShowDialogHandler extends YodaBridgeHandler {

    @SuppressLint("CheckResult")
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(ShowDialogHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, ShowDialogHandler.class, "1")) {
            return;
        }
        // All four strings are checked for null before parsing starts.
        Intrinsics.checkParameterIsNotNull(nameSpace, "nameSpace");
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intrinsics.checkParameterIsNotNull(param, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callbackId");
        DialogParams dialogParams;
        try {
            dialogParams = JsonUtils.fromJson(param, DialogParams.class);
        } catch (Exception e2) {
            // The parse exception is discarded rather than logged and is then handled like a null
            // result below.
            dialogParams = null;
        }
        if (dialogParams == null) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        } else {
            // The source subscribes on the Android main thread, and both callbacks below run on
            // the io scheduler.
            Observable.create(new ShowDialogOnSubscribe<>(yodaBaseWebView, dialogParams))
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Consumer() {
                        @Override // io.reactivex.functions.Consumer
                        public void accept(Object result) {
                            ButtonResult it = (ButtonResult) result;
                            if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
                                return;
                            }
                            // mResult is always 1 on this path. The target is the button's
                            // mTarget, or an empty string when the result or its target is null,
                            // because setMTarget rejects null.
                            ShowDialogHandler.DialogResult response = new ShowDialogHandler.DialogResult();
                            response.mResult = 1;
                            response.setMTarget(it == null || it.mTarget == null ? "" : it.mTarget);
                            onResponse(yodaBaseWebView, response, nameSpace, command, null, callback);
                        }
                    }, new Consumer() {
                        @Override // io.reactivex.functions.Consumer
                        public void accept(Object error) {
                            Throwable e3 = (Throwable) error;
                            if (PatchProxy.applyVoidOneRefs(e3, this, getClass(), "1")) {
                                return;
                            }
                            Intrinsics.checkParameterIsNotNull(e3, "e");
                            // The message sent back is the full stack trace text from
                            // Log.getStackTraceString, not just getMessage.
                            onError(yodaBaseWebView, nameSpace, command, ErrorCodeHelper.getErrorCode(e3), Log.getStackTraceString(e3), callback);
                        }
                    });
        }
    }

    /**
     * Response type that adds a target field, serialized under the JSON name "target", to what
     * YodaResponse carries; the field starts as an empty string.
     */
    public static final class DialogResult extends YodaResponse {
        @SerializedName("target")
        public String mTarget = "";

        public final String getMTarget() {
            return this.mTarget;
        }

        public final void setMTarget(String str) {
            if (PatchProxy.applyVoidOneRefs(str, this, DialogResult.class, "1")) {
                return;
            }
            // Rejects null, so callers have to substitute an empty string, as the success consumer
            // above does.
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.mTarget = str;
        }
    }
}

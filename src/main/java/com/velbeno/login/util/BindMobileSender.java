/*
 * Sends a request to check a new mobile number for binding. buildBindParams builds the parameter
 * map, and sendCode sends it through UserApi and unwraps the response with ResponseFunction. The
 * stream stops at the activity's DESTROY event and is filtered through BindResponseFilter. Results
 * that pass go to PluginLoaderContext and errors go to BindErrorHandler. Each of these receives
 * this sender, so they can reach mResponse and mCallback.
 */
package com.velbeno.login.util;

import androidx.annotation.NonNull;

import login.api.UserApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import lifecycle.LifecycleBinder;
import response.BindNewMobileAntispamResponse;
import net.BindErrorHandler;
import net.BindResponseFilter;
import response.ResponseFunction;
import service.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

public class BindMobileSender {

    public interface BindCallback {
        void onResult(boolean isSuccess);

        void onError(Throwable throwable);
    }

    /**
     * Public so the filter and handlers that receive this sender can reach it; no method in this
     * class writes it.
     */
    public BindNewMobileAntispamResponse mResponse;
    public BindCallback mCallback;

    public void setCallback(BindCallback callback) {
        this.mCallback = callback;
    }

    public void sendCode(@NonNull final Map<String, Object> params, GifshowActivity activity) {
        if (PatchProxy.applyVoidTwoRefs(params, activity, this, BindMobileSender.class, "2")) {
            return;
        }
        ((UserApi) ServiceLocator.get(1559932927)).checkBindNewMobileAntispam(params)
                .map(new ResponseFunction<>())
                .compose(LifecycleBinder.bindUntil(activity.lifecycle(), ActivityEvent.DESTROY))
                .filter(new BindResponseFilter(this))
                .subscribe(new PluginLoaderContext(this, activity, params),
                        new BindErrorHandler(this));
    }

    /**
     * Example: buildBindParams("+1", "5550100", 2) returns a HashMap with bindNewMobileType 2
     * (boxed as an Integer), countryCode "+1" and mobile "5550100".
     */
    public static Map<String, Object> buildBindParams(String countryCode, String mobileNumber, int bindNewMobileType) {
        if (PatchProxy.isSupport(BindMobileSender.class)) {
            Object apply = PatchProxy.applyThreeRefs(countryCode, mobileNumber, bindNewMobileType, null, BindMobileSender.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Map) apply;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bindNewMobileType", bindNewMobileType);
        params.put("countryCode", countryCode);
        params.put("mobile", mobileNumber);
        return params;
    }
}

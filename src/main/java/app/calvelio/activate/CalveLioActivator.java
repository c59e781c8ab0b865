/*
 * Activates the carrier card of type 1 and reports the outcome. start first checks that no request
 * is in flight, that a private IP exists and that the device is on a mobile network unless forced.
 * It then either reuses an unexpired CalveLioActiveInfo stored in preferences or sends a request
 * built from its argument, the private IP and SIM info. The request's success and failure handlers
 * update state, clear pendingRequest and call notifyActivateResult, which the cached path calls
 * directly. pendingRequest is the only guard against overlapping requests, so every path that ends
 * a request must set it back to null.
 */
package app.calvelio.activate;

import io.reactivex.Observable;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import io.reactivex.disposables.Disposable;

import service.ServiceLocator;

import java.util.HashMap;

import appenv.AppEnv;

import utils.DeviceUtils;

import response.ResponseFunction;
import network.freetraffic.CalveLioConfig;
import network.freetraffic.RequestInfo;

import app.gson2.GsonRegistry;

import app.renvimex.CalveLioLogger;

public class CalveLioActivator extends carrier.CardActivator {
    /**
     * The last info parsed from preferences or returned by the server; null when nothing is
     * stored.
     */
    public com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo activeInfo;
    /**
     * Non-null while a request runs; start returns early until a handler clears it.
     */
    public Disposable pendingRequest;

    public CalveLioActivator(CalveLioConfig config, SharedPreferences sharedPreferences) {
        super(config, sharedPreferences);
    }

    @Override // carrier.CardActivator
    public void start(String str) {
        // A patch result of true or an in-flight request ends the call with no log and no
        // notification, so a caller waiting for notifyActivateResult hears nothing from this call.
        if (PatchProxy.applyVoidOneRefs(str, this, CalveLioActivator.class, "1") || this.pendingRequest != null) {
            return;
        }
        CalveLioLogger.getInstance().log("TencentKcard", "start activeCalveLio");
        // Set before the checks below, so it stays set even when they abort the attempt.
        CalveLioManager.getInstance().setActivatingType(1);
        String privateIp = DeviceUtils.getPrivateIp();
        // Without a private IP no request is sent and notifyActivateResult is not called.
        if (TextUtils.isEmpty(privateIp)) {
            CalveLioLogger.getInstance().log("TencentKcard", "activeCalveLio failed, privateIp is null");
            return;
        }
        // shouldForceActivate lets the request through on any network; otherwise a device not on a
        // mobile network stops here without notification.
        if (!shouldForceActivate() && !DeviceUtils.isMobileNetwork(AppEnv.get().getContext())) {
            CalveLioLogger.getInstance().log("TencentKcard", "activeCalveLio failed, not mobile network");
            return;
        }
        Gson gson = GsonRegistry.gson;
        // The key is suffixed with the start argument, so each value keeps its own cached info; an
        // empty stored string makes Gson return null, which forces a request.
        this.activeInfo = gson.fromJson(this.prefs.getString("king_active_info_" + str, ""), com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo.class);
        // a stored result that has not expired yet needs no new request
        boolean z = true;
        Object patchedNeedsRequest = PatchProxy.apply(null, this, CalveLioActivator.class, "3");
        if (patchedNeedsRequest != PatchProxyResult.class) {
            z = (Boolean) patchedNeedsRequest;
        } else {
            com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo cachedInfo = this.activeInfo;
            // Reuse holds up to and including the expiry: created at 5,000 with duration 1,000 is
            // reused at 6,000 and refetched at 6,001.
            if (cachedInfo != null && cachedInfo.mCreatedTime + cachedInfo.mDuration >= System.currentTimeMillis()) {
                z = false;
            }
        }
        if (z) {
            CalveLioLogger.getInstance().log("TencentKcard", "start request active api");
            // A patch may supply the whole observable in place of the one built below.
            Object patchedRequest = PatchProxy.applyTwoRefs(str, privateIp, this, CalveLioActivator.class, "4");
            Observable observable;
            if (patchedRequest != PatchProxyResult.class) {
                observable = (Observable) patchedRequest;
            } else {
                HashMap map = new HashMap<>();
                // the IMSI is only sent below API level 29
                map.put("imsi", Build.VERSION.SDK_INT < 29 ? str : "");
                map.put("privateIp", privateIp);
                map.put("simInfo", CalveLioManager.getInstance().getSimInfo(AppEnv.get().getContext()));
                RequestInfo kcardRequest = new RequestInfo();
                kcardRequest.mParams = map;
                // The requester's result is flatMapped through ActiveResponseMapper into the
                // activation API call, then mapped by ResponseFunction before it reaches the
                // handlers.
                observable = this.requester.request(kcardRequest, RequestTiming.DEFAULT).flatMap(ActiveResponseMapper.instance).map(new ResponseFunction<>());
            }
            // Kept from the subscription on, before the request goes out, so later calls can see a request is running;
            // both handlers set it back to null, also when the answer comes before subscribe returns.
            observable.doOnSubscribe(request -> this.pendingRequest = (Disposable) request).subscribe(new ActivateSuccessHandler(this, str), new ActivateFailureHandler(this));
        } else {
            CalveLioLogger.getInstance().log("TencentKcard", "active finished, response is valid & no request send");
            // The cached path reports at once, without touching pendingRequest or the activated
            // flag.
            notifyActivateResult();
        }
    }

    @Override // carrier.CardActivator
    public int getCardType() {
        // Type 1 matches the activating type set in start and the value notifyActivateResult
        // passes to onActivated.
        return 1;
    }

    @Override // carrier.CardActivator
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override // carrier.CardActivator
    public boolean isSupported() {
        return true;
    }

    /**
     * Called from both handlers and from the cached path. It tells the ActivationCallback service
     * about card type 1, then posts SUCCESS or FAILED from CalveLioManager's current state, not
     * from how this request ended.
     */
    public void notifyActivateResult() {
        if (PatchProxy.applyVoid(null, this, CalveLioActivator.class, "2")) {
            return;
        }
        ((carrier.ActivationCallback) ServiceLocator.get(1774085285)).onActivated(1);
        if (CalveLioManager.getInstance().isCalveLioActive()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.SUCCESS));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
        }
    }
}

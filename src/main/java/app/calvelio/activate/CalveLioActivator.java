package app.calvelio.activate;

import io.reactivex.Observable;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioApiService;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.utility.SystemUtil;

import io.reactivex.disposables.Disposable;

import service.ServiceLocator;

import java.util.HashMap;

import appenv.AppEnv;

import commonutils.DeviceUtils;

import rxresponse.ResponseFunction;

import app.gson2.GsonRegistry;

import app.renvimex.CalveLioLogger;

/**
 * Activator for type 1; pendingRequest is non-null only while a request is in flight.
 */
public class CalveLioActivator extends trafficactivate.BaseCalveLioActivator {
    public com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo activeInfo;
    public Disposable pendingRequest;

    public CalveLioActivator(CalveLioApiService calveLioApiService, SharedPreferences sharedPreferences) {
        super(calveLioApiService, sharedPreferences);
    }

    @Override // trafficactivate.BaseCalveLioActivator
    public void activate(String str) {
        // A request already in flight makes further calls return at once, so requests never
        // overlap.
        if (PatchProxy.applyVoidOneRefs(str, this, CalveLioActivator.class, "1") || this.pendingRequest != null) {
            return;
        }
        CalveLioLogger.get().log("TencentKcard", "start activeCalveLio");
        CalveLioManager.get().setActivatingType(1);
        String privateIp = DeviceUtils.getPrivateIp();
        // Without a private IP no request is made, and no result or event is posted either.
        if (TextUtils.isEmpty(privateIp)) {
            CalveLioLogger.get().log("TencentKcard", "activeCalveLio failed, privateIp is null");
            return;
        }
        if (!shouldSkipNetworkCheck() && !DeviceUtils.isMobileNetwork(AppEnv.get().getContext())) {
            CalveLioLogger.get().log("TencentKcard", "activeCalveLio failed, not mobile network");
            return;
        }
        Gson gson = GsonRegistry.gson;
        // An empty stored string gives a null activeInfo, which forces a new request.
        this.activeInfo = gson.fromJson(this.mPreferences.getString("king_active_info_" + str, ""), com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo.class);
        // a stored result that has not expired yet needs no new request
        boolean z = true;
        Object patchedNeedsRequest = PatchProxy.apply(null, this, CalveLioActivator.class, "3");
        if (patchedNeedsRequest != PatchProxyResult.class) {
            z = (Boolean) patchedNeedsRequest;
        } else {
            com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo cachedInfo = this.activeInfo;
            // Example: created at 1000 with duration 500 stays valid up to time 1500 inclusive.
            if (cachedInfo != null && cachedInfo.mCreatedTime + cachedInfo.mDuration >= System.currentTimeMillis()) {
                z = false;
            }
        }
        if (z) {
            CalveLioLogger.get().log("TencentKcard", "start request active api");
            Object patchedRequest = PatchProxy.applyTwoRefs(str, privateIp, this, CalveLioActivator.class, "4");
            Observable observable;
            if (patchedRequest != PatchProxyResult.class) {
                observable = (Observable) patchedRequest;
            } else {
                HashMap map = new HashMap<>();
                // the IMSI is only sent below API level 29
                map.put("imsi", !SystemUtil.isAtLeastSdk(29) ? str : "");
                map.put("privateIp", privateIp);
                map.put("simInfo", CalveLioManager.get().getSimInfo(AppEnv.get().getContext()));
                // Two calls in sequence: activateKcard, then activateKcardAuto with the map it
                // returned, then unwrapping the response.
                observable = this.mCalveLioApiService.activateKcard(gson.toJson(map), RequestTiming.DEFAULT).flatMap(ActiveResponseMapper.instance).map(new ResponseFunction<>());
            }
            // Kept so later calls can see a request is running; both handlers set it back to null.
            this.pendingRequest = observable.subscribe(new ActivateSuccessHandler(this, str), new ActivateFailureHandler(this));
        } else {
            CalveLioLogger.get().log("TencentKcard", "active finished, response is valid & no request send");
            // A still-valid stored result still notifies listeners, so callers always get an
            // outcome on this path.
            notifyActivateResult();
        }
    }

    @Override // trafficactivate.BaseCalveLioActivator
    public int getType() {
        return 1;
    }

    @Override // trafficactivate.BaseCalveLioActivator
    public boolean isCacheable() {
        return false;
    }

    @Override // trafficactivate.BaseCalveLioActivator
    public boolean isRefreshable() {
        return true;
    }

    /**
     * Reports type 1 as finished, then posts SUCCESS or FAILED based on the manager's state, not
     * on this request's result.
     */
    public void notifyActivateResult() {
        if (PatchProxy.applyVoid(null, this, CalveLioActivator.class, "2")) {
            return;
        }
        ((trafficactivate.ActivateStateService) ServiceLocator.get(1774085285)).onActivateFinished(1);
        if (CalveLioManager.get().isCalveLioActive()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.SUCCESS));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
        }
    }
}

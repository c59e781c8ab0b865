/*
 * Sends the startup config request and routes its response into StartupRegistry.configManager.
 * requestStartup sends device identifiers only when privacy allows, along with diff info, session,
 * channel and supplier-built params. It then chains handlers that move the shared volatile state
 * through 1, 2 and 3, each with a matching StateEvent.
 */
package startup;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Base64;

import appenv.AppEnv;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.EventLogger;
import com.velbeno.utility.SystemUtil;

import crypto.DeviceInfoCipher;

import diffinfo.DiffInfo;

import app.gson2.GsonRegistry;

import oaid.OaidHelper;

import privacy.PrivacyConfig;

import rxutil.AsyncConsumer;
import response.ResponseFunction;

import service.ServiceLocator;

import startupdiff.DiffInfoProvider;

import threads.ThreadPools;

import utils.CollectionUtils;
import util.InstallUtil;
import util.StringUtils;
import util.TelephonyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SystemStartup {
    public static final Random random = new Random();
    /**
     * observeOn hands everything after the raw response to this executor, including configManager
     * and the error and completion callbacks. The subscribe-time handler still runs on the
     * caller's thread.
     */
    public static Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(ThreadPools.newExecutor("SystemStartUp"));

    /**
     * 0 before any request, 1 once subscribed, 2 after a config is delivered, 3 on failure;
     * volatile so readers on other threads see the latest write.
     */
    public static volatile int state;

    public static class StateEvent {
        public int state;

        public StateEvent(int state) {
            this.state = state;
        }
    }

    @SuppressLint("CheckResult")
    public static void requestStartup(RequestTiming requestTiming) {
        if (PatchProxy.applyVoidOneRefs(requestTiming, null, SystemStartup.class, "1")) {
            return;
        }
        String imeis;
        String oaid;
        String muid;
        // Device identifiers are only sent when collecting them is allowed.
        if (PrivacyConfig.isAllowed()) {
            muid = InstallUtil.md5(StringUtils.trimToEmpty(SystemUtil.getDeviceId(AppEnv.getApplication())));
            oaid = StringUtils.emptyIfNull(OaidHelper.getOaid());
            Application application = AppEnv.getApplication();
            // A PatchProxy value replaces the lookup. Otherwise the IMEI list becomes JSON, is
            // encrypted, then Base64-encoded with flags 0, the default encoding.
            Object imeisResult = PatchProxy.applyOneRefs(application, null, SystemStartup.class, "2");
            if (imeisResult != PatchProxyResult.class) {
                imeis = (String) imeisResult;
            } else {
                try {
                    List<String> imeiList = TelephonyUtils.getImeis(application);
                    // A null or empty list, or any Throwable in lookup or encryption, leaves imeis
                    // null, and the request still goes out.
                    if (!CollectionUtils.isEmpty(imeiList)) {
                        byte[] bytes = GsonRegistry.gson.toJson(imeiList).getBytes();
                        imeis = Base64.encodeToString(DeviceInfoCipher.DEFAULT.encrypt(bytes), 0);
                    } else {
                        imeis = null;
                    }
                } catch (Throwable unused) {
                    imeis = null;
                }
            }
        } else {
            muid = null;
            imeis = null;
            oaid = null;
        }
        // Read before the request, so UserIdAttacher tags the response with this id even if
        // QCurrentUser.ME changes while the request is in flight.
        String userId = QCurrentUser.ME.getId();
        // The same processor supplies the diff and timestamp sent now, and later maps the response
        // in the chain.
        DiffInfoProvider diffInfoProvider = new StartupResponseProcessor();
        DiffInfo diffInfo = diffInfoProvider.getDiffInfo();
        StartupApi startupApi = (StartupApi) ServiceLocator.get(1499386680);
        String extId = AppEnv.extId;
        String originChannel = AppEnv.originChannel;
        String sessionId = ((EventLogger) ServiceLocator.get(1261527171)).getSessionId();
        int buildType = AppEnv.buildType;
        String diff = diffInfo.getDiff();
        long timestamp = diffInfo.getTimestamp();
        Map<String, androidx.core.util.Supplier<Object>> suppliers = ErrorLogger.SUPPLIERS;
        Object paramsResult = PatchProxy.applyOneRefs(requestTiming, null, ErrorLogger.class, "3");
        Map<String, Object> params;
        if (paramsResult != PatchProxyResult.class) {
            params = (Map<String, Object>) paramsResult;
        } else {
            // TimingSupplier entries get this request's timing, and null values are dropped, so
            // suppliers a giving "x" and b giving null yield a map holding only a.
            HashMap<String, Object> hashMap = new HashMap<>();
            for (Map.Entry<String, androidx.core.util.Supplier<Object>> entry : ErrorLogger.SUPPLIERS.entrySet()) {
                Object value = entry.getValue() instanceof ErrorLogger.TimingSupplier
                        ? ((ErrorLogger.TimingSupplier) entry.getValue()).get(requestTiming)
                        : entry.getValue().get();
                if (value != null) {
                    hashMap.put(entry.getKey(), value);
                }
            }
            params = hashMap;
        }
        // Order matters. doOnSubscribe sets state 1. After ResponseFunction the chain moves to
        // scheduler, runs the diff processor and adds requestUserId. doOnNext passes the config to
        // the wrapped sample reporter before configManager gets it, and doAfterNext sets state 2
        // only once configManager returns. doOnError sits above subscribe, so the wrapped failure
        // reporter is handed the error before StartupErrorHandler runs.
        startupApi.fetchStartupConfig(extId, originChannel, sessionId, muid, imeis, oaid, buildType, diff, timestamp, params, requestTiming).map(new ResponseFunction<>()).observeOn(scheduler).map(diffInfoProvider).doOnSubscribe(StartupStartedHandler.INSTANCE).map(new UserIdAttacher(userId)).doOnNext(AsyncConsumer.wrap(StartupSampleReporter.INSTANCE)).doAfterNext(StartupCompletedHandler.INSTANCE).doOnError(AsyncConsumer.wrap(StartupFailureReporter.INSTANCE)).subscribe(StartupRegistry.configManager, StartupErrorHandler.INSTANCE, StartupCompleteAction.INSTANCE);
    }
}

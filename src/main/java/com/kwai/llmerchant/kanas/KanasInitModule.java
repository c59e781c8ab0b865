/*
 * Starts the Kanas event log when this init module runs. execute first copies the product name and
 * device id from AppEnv into static fields, then starts Kanas with the app context and the
 * configuration built here, and logs one info line. buildConfig is a single fixed builder chain
 * and depends on no prior state.
 */
package com.kwai.llmerchant.kanas;

import android.util.Log;
import app.evmero.config.ConfigBase;
import app.evmero.config.EvmeroConfig;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import com.kwai.kanas.Kanas;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Sets up the event log (Kanas) with the product name and device its events carry. */
public class KanasInitModule extends InitModule {
    /**
     * Volatile so any thread sees the values once execute has set them. Both are null before
     * execute.
     */
    public static volatile String productName;
    public static volatile String deviceId;

    @Override
    public void execute() {
        productName = AppEnv.KPN;
        deviceId = AppEnv.deviceId;
        // A new configuration is built on every call of execute.
        Kanas.get().startWithConfig(AppEnv.getAppContext(), buildConfig());
        Log.i("Kanas", "event log ready for " + productName);
    }

    /** The app's log configuration: phone platform, ids from AppEnv, no encryption, minute-scale stat intervals. */
    static ConfigBase buildConfig() {
        // The device-id suppliers read AppEnv.deviceId each time they are called, so they see its
        // value then, not at build time. TimeUnit turns the intervals into ms: 10 s is 10000 (log
        // report, usage save, API timeouts), 1 minute is 60000 (first usage report, heartbeat), 5
        // minutes is 300000 (usage report, new session after background) and 30 minutes is 1800000
        // (Wi-Fi stat).
        return new EvmeroConfig.EvmeroConfigBuilder()
                .setPlatform(1)
                .setDeviceId(() -> AppEnv.deviceId)
                .setRandomDeviceId(() -> AppEnv.deviceId)
                .setDeviceIdTag(() -> "")
                .setOaid(() -> "")
                .setAgent(new app.evmero.config.AgentInfo() {
                    // The app collects no location for its logs and runs no experiments.
                    @Override
                    public location.AddressInfo getLocation() {
                        return null;
                    }

                    @Override
                    public java.util.Map<String, String> getExperiments() {
                        // An empty immutable map, so no experiment values go with the logs.
                        return Collections.emptyMap();
                    }
                })
                .setLogger(throwable -> Log.e("Kanas", "log sdk failure", throwable))
                .setHosts(Collections.emptyList())
                .setEncryptLog(false)
                .setEncryptSensitiveLog(false)
                .setAllowDelayInitButLostSomeEvent(false)
                .setForceCrashWhenParseEncryptKeyFailed(false)
                .setLogReportIntervalMs(TimeUnit.SECONDS.toMillis(10))
                .setApiSuccessSampleRatio(1f)
                .setApiSuccessSampleRatioSupplier(request -> 1f)
                .setAppDiskUsageAdditionalDirs(Collections.emptyList())
                .setAutoLaunchEvent(true)
                .setAutoAddAppUsageEvent(true)
                .setAppUsageSaveInterval(TimeUnit.SECONDS.toMillis(10))
                .setAppUsageFirstReportInterval(TimeUnit.MINUTES.toMillis(1))
                .setAppUsageReportInterval(TimeUnit.MINUTES.toMillis(5))
                .setNewSessionBkgIntervalMs(TimeUnit.MINUTES.toMillis(5))
                .setHotLaunchBkgIntervalMs(TimeUnit.SECONDS.toMillis(30))
                .setApiConnectTimeout(TimeUnit.SECONDS.toMillis(10))
                .setApiReadTimeout(TimeUnit.SECONDS.toMillis(10))
                .setApiWriteTimeout(TimeUnit.SECONDS.toMillis(10))
                .setAutoWifiStatEvent(false)
                .setAutoDeviceStatEvent(true)
                .setWifiStatIntervalMs(TimeUnit.MINUTES.toMillis(30))
                .setUseRealMetrics(false)
                .setStyleType(() -> "")
                .setEnableQrDebugLogger(false)
                .setCustomGlobalAttr(() -> "")
                .setVerifyEventIdReport(false)
                .setLogEventDetail(false)
                .setAutoHeartBeatEvent(true)
                .setHeartbeatInterval(TimeUnit.MINUTES.toMillis(1))
                .setHeartbeatSaveInterval(TimeUnit.SECONDS.toMillis(10))
                .setInjectAzerothLoggerImpl(false)
                .build();
    }
}

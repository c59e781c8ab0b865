/*
 * Singleton holding a sampling map that is read once, at class initialization, from the remote
 * switch configuration under homeEventSampleControlMap, with an empty map as the fallback.
 * reportEventIfNeed forwards every event to EventReporter and passes the constant 14 as the third
 * argument.
 */
package app.home;

import java.util.Map;

import app.metrics2.EventReporter;

import com.google.gson.reflect.TypeToken;

import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.collections.MapsKt;

/**
 * 首页上报事件抽样配置
 */
public final class HomeEventSampleConfig {

    public static final HomeEventSampleConfig instance = new HomeEventSampleConfig();

    public static final Map<String, String> sampleControlMap = SwitchConfig.getInstance().getValue("homeEventSampleControlMap",
            new TypeToken<Map<String, ? extends String>>() {
            }.getType(),
            MapsKt.emptyMap());

    private HomeEventSampleConfig() {
    }

    void reportEventIfNeed(String eventName, String jsonParam) {
        EventReporter.report(eventName, jsonParam, 14);
    }

}

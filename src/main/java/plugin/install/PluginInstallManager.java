package plugin.install;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;

import app.metrics2.EventReporter;
import app.plugin.api.PluginApi;
import app.plugin.api.PluginApiProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import kotlin.Pair;
import threads.ThreadPools;

/**
 * The plugin install logger: sends install-end and load results to the event log, reports each installed
 * plugin's download to the plugin server (/rest/zt/appsupport/plugin/report/download) and sends feature events.
 * The report tasks and listeners of this package report through it.
 */
public final class PluginInstallManager {
    public static final String EVENT_INSTALL_END = "plugin_install_end";
    public static final String EVENT_LOAD_RESULT = "plugin_load_result";
    public static final String EVENT_FEATURE = "plugin_feature_event";

    public final String tag = "PluginInstallManager";
    /** The plugin API of the process (a no-op one outside the main process), asked on each report. */
    public final Supplier<PluginApi> reportApi;
    public final Supplier<FeatureEventService> featureEventService;
    /** The source each plugin was last installed from, sent with its download report. */
    private final Map<String, String> installSources = new ConcurrentHashMap<>();
    private final com.google.gson.Gson serializer = new com.google.gson.Gson();

    public PluginInstallManager(Context context) {
        PluginApiProvider apiProvider = new PluginApiProvider(context);
        this.reportApi = apiProvider::resolveApi;
        FeatureEventService service = new FeatureEventService();
        this.featureEventService = () -> service;
    }

    /** The download report's fields: the installed plugin as name_version and its install source; empty when unknown. */
    public Pair<String, String> buildReportParams(String pluginName) {
        String version = installedVersion(pluginName);
        String pluginId = version.isEmpty() ? "" : pluginName + "_" + version;
        String source = installSources.get(pluginName);
        return new Pair<>(pluginId, source == null ? "" : source);
    }

    public void reportInstallEnd(String pluginName, boolean silent, int resultCode, String errorMsg, long durationMs, boolean firstInstall) {
        reportInstallEndWithVersion(pluginName, "", durationMs, silent, resultCode, errorMsg, firstInstall);
    }

    public void reportInstallEndWithVersion(String pluginName, String version, long durationMs, boolean silent, int resultCode,
            String errorMsg, boolean firstInstall) {
        JsonObject event = new JsonObject();
        event.addProperty("pluginName", pluginName);
        event.addProperty("version", version);
        event.addProperty("duration", durationMs);
        event.addProperty("silent", silent);
        event.addProperty("resultCode", resultCode);
        event.addProperty("errorMsg", errorMsg);
        event.addProperty("firstInstall", firstInstall);
        EventReporter.logEvent(EVENT_INSTALL_END, event.toString());
    }

    /** Logs a loaded plugin and, for a load the user waited for, reports its download in the background. */
    public void onPluginInstalled(String pluginName, String version, long startTime, boolean silent, int retryCount, String source,
            String extraInfo) {
        if (source != null) {
            installSources.put(pluginName, source);
        }
        logLoadResult(pluginName, true, version, startTime, silent, retryCount, source, extraInfo);
        if (!silent) {
            ThreadPools.execute(new DownloadReportTask(this, pluginName));
        }
    }

    public void onPluginNotInstalled(String pluginName, boolean silent, int retryCount, String source, long startTime) {
        logLoadResult(pluginName, false, "", startTime, silent, retryCount, source, null);
    }

    public void logFeatureEvent(String featureName, String extra, String eventName) {
        featureEventService.get().buildEvent(0, featureName, eventName).extra(extra).send();
    }

    private void logLoadResult(String pluginName, boolean success, String version, long startTime, boolean silent, int retryCount,
            String source, String extraInfo) {
        JsonObject event = new JsonObject();
        event.addProperty("pluginName", pluginName);
        event.addProperty("success", success);
        event.addProperty("version", version);
        event.addProperty("cost", System.currentTimeMillis() - startTime);
        event.addProperty("silent", silent);
        event.addProperty("retryCount", retryCount);
        event.addProperty("source", source);
        event.addProperty("extraInfo", extraInfo);
        EventReporter.logEvent(EVENT_LOAD_RESULT, event.toString());
    }

    /** The serializer of install reports. */
    public com.google.gson.Gson getSerializer() {
        return serializer;
    }

    /** One install's result: when it started, the plugin, its result code, progress and message. */
    public static final class InstallReport {
        @com.google.gson.annotations.SerializedName("start_time")
        public final long startTime;
        @com.google.gson.annotations.SerializedName("plugin_name")
        public final String pluginName;
        @com.google.gson.annotations.SerializedName("result_code")
        public final int resultCode;
        @com.google.gson.annotations.SerializedName("progress")
        public final int progress;
        @com.google.gson.annotations.SerializedName("message")
        public final String message;

        public InstallReport(long startTime, String pluginName, int resultCode, int progress, String message) {
            this.startTime = startTime;
            this.pluginName = pluginName;
            this.resultCode = resultCode;
            this.progress = progress;
            this.message = message;
        }
    }

    private static String installedVersion(String pluginName) {
        Plugin plugin = Dva.instance().getPlugin(pluginName);
        PluginInfo info = plugin != null ? plugin.getPluginInfo() : null;
        return info != null ? String.valueOf(info.version) : "";
    }

    /** Builds feature events (type, feature, event name) for the event log. */
    public static final class FeatureEventService {
        public FeatureEvent buildEvent(int type, String featureName, String eventName) {
            return new FeatureEvent(type, featureName, eventName);
        }
    }

    public static final class FeatureEvent {
        private final JsonObject event = new JsonObject();

        FeatureEvent(int type, String featureName, String eventName) {
            event.addProperty("type", type);
            event.addProperty("featureName", featureName);
            event.addProperty("event", eventName);
        }

        public FeatureEvent extra(String extra) {
            event.addProperty("extra", extra);
            return this;
        }

        public void send() {
            EventReporter.logEvent(EVENT_FEATURE, event.toString());
        }
    }
}

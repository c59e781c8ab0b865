/*
 * Builds JSON event payloads for two outcomes, a page load keyed by a launch model and a plugin
 * load. Each method fills an insertion-ordered map and serializes it with GsonRegistry.gson. It
 * then logs the JSON under the KrnPluginTrack tag and sends it through EventReporter under a fixed
 * key. Callers reach both methods through the single static reporter.
 */
package app.krn.track;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import media.LaunchModel2;

import app.metrics2.EventReporter;
import app.gson2.GsonRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import com.kwai.performance.stability.crash.monitor.util.ExceptionUtils;

import dva.KrnDva;

public final class KrnTrack {

    /**
     * Shared instance; TrackReporter holds no fields, so one object serves every caller.
     */
    public static final TrackReporter reporter = new TrackReporter();

    /**
     * 上报Krn相关事件
     */
    public static final class TrackReporter {
        public TrackReporter() {
        }

        /**
         * 上报加载结果
         *
         * @param launchModel2 提供 BundleId 与 ComponentName
         * @param result       加载结果，0-失败，1-成功
         * @param error        错误信息，加载失败时传入
         * @param duration     耗时
         */
        public final void reportPageLoad(LaunchModel2 launchModel2,
                                         int result, long duration, Throwable error) {
            // When PatchProxy is supported and its handler returns true, the call counts as
            // handled and nothing is logged or reported.
            if (PatchProxy.isSupport(TrackReporter.class)
                    && PatchProxy.applyVoidFourRefs(launchModel2, result, duration, error, this, TrackReporter.class, "2")) {
                return;
            }
            LaunchModel2 model = launchModel2;
            CharSequence bundleId = model == null ? null : model.getBundleId();
            // A null model or an empty bundle id drops the event entirely, so no page-load record
            // is ever sent without a BundleId.
            if (bundleId == null || bundleId.length() == 0) {
                return;
            }

            // LinkedHashMap keeps insertion order, so the JSON fields come out in exactly the
            // order they are put below.
            Map<String, Object> paramsMap = new LinkedHashMap<>();
            paramsMap.put("result", Integer.valueOf(result));
            // 加载失败时错误信息
            if (result == 0) {
                if (error != null) {
                    paramsMap.put("error", ExceptionUtils.getStackTraceString(error));
                }
                // errorType is written only when result is 0. For example, result 0 with a null
                // error yields result 0, errorType 1, duration and the remaining fields, with no
                // error field.
                paramsMap.put("errorType", 1);
            }

            paramsMap.put("duration", Long.valueOf(duration));
            // The plugin's installed and downloaded states are read from KrnDva at the moment of
            // reporting, not when loading began.
            paramsMap.put("isPluginInstalled", Boolean.valueOf(KrnDva.INSTANCE.isInstalled()));
            paramsMap.put("isPluginDownloaded", Boolean.valueOf(KrnDva.INSTANCE.isDownloaded()));
            paramsMap.put("BundleId", model != null ? model.getBundleId() : null);
            paramsMap.put("ComponentName", model != null ? model.getComponentName() : null);
            String value = GsonRegistry.gson.toJson(paramsMap);

            Log.info("KrnPluginTrack", "log event: key=krn_page_load_result, value=" + value);
            EventReporter.report("krn_page_load_result", value, 20);
        }

        /**
         * 上报插件加载结果
         *
         * @param isSuccess    是否成功
         * @param error        错误信息
         * @param duration     耗时
         * @param isDownload   本地是否已经下载好
         * @param isNewInstall 是否已安装
         */
        public final void reportPluginLoad(boolean isSuccess, Throwable error,
                                           long duration, boolean isDownload, boolean isNewInstall) {
            // Same PatchProxy short-circuit as the page report, with the five arguments boxed into
            // one array.
            if (PatchProxy.isSupport(TrackReporter.class)
                    && PatchProxy.applyVoid(new Object[]{isSuccess, error, duration, isDownload, isNewInstall}, this, TrackReporter.class, "1")) {
                return;
            }
            Map<String, Object> paramsMap = new LinkedHashMap<>();
            paramsMap.put("result", Integer.valueOf(isSuccess ? 1 : 0));
            // The stack trace is added whenever an error is passed, even if isSuccess is true;
            // this report never writes errorType.
            if (error != null) {
                paramsMap.put("error", ExceptionUtils.getStackTraceString(error));
            }
            paramsMap.put("duration", Long.valueOf(duration));
            paramsMap.put("isDownloaded", Boolean.valueOf(isDownload));
            paramsMap.put("isInstalled", Boolean.valueOf(isNewInstall));
            String value = GsonRegistry.gson.toJson(paramsMap);

            Log.info("KrnPluginTrack", "log event: key=krn_plugin_load_result, value=" + value);
            EventReporter.report("krn_plugin_load_result", value, 20);
        }
    }
}

/*
 * Logs bad-case events for named scenes, thinned by a per-scene sampling rate from remote
 * configuration. The static report forwards to the single SceneReporter, whose report asks
 * getSamplingRate for the scene's rate, draws from the shared Random, and on a hit sends one JSON
 * event with the rate, scene, reason and scene info. getSamplingRate keeps the loaded config in
 * static fields so later calls skip the lookup. Each public method first offers the call to
 * PatchProxy, and a result other than the PatchProxyResult sentinel replaces the normal path.
 */
package app.badcase.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.SystemUtil;

import kotlin.jvm.JvmStatic;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.misc2.JsonBuilder;

import app.metrics2.EventReporter;

import kotlin.ranges.RangesKt;

public final class BadCaseReporter {

    public static final SceneReporter reporter = new SceneReporter(null);

    public static final class SceneReporter {
        public SceneReporter() {
        }

        public SceneReporter(DefaultConstructorMarker marker) {
        }

        @JvmStatic
        public final float getSamplingRate(String scene) {
            Object patchResult = PatchProxy.applyOneRefs(scene, this, SceneReporter.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return ((Number) patchResult).floatValue();
            }
            Intrinsics.checkNotNullParameter(scene, "scene");

            // Debug mode returns 1 so every report passes sampling.
            if (SystemUtil.isDebugMode()) {
                return 1f;
            }

            // The lookup runs only while cachedConfig is null and the PatchProxy call does not
            // claim it; a failed or null lookup leaves cachedConfig null, so the next call tries
            // again.
            if (cachedConfig == null && !PatchProxy.applyVoidOneRefs("consume_app_badcase_report_config", this, SceneReporter.class, "1")) {
                try {
                    cachedConfig = SwitchConfig.getInstance().getValue("consume_app_badcase_report_config", BadCaseReportConfig.class, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // cachedRules is reassigned from the config on every call rather than kept across
            // calls.
            cachedRules = cachedConfig != null ? cachedConfig.getMErrorCaseReportSampleRuleList() : null;

            List<BadCaseReportConfig.SceneSampleRule> list = cachedRules;
            if (list == null) {
                return 0.01f;
            }
            Intrinsics.checkNotNull(list);
            // The first rule for the scene wins; its rate is clamped to [0, 1], otherwise 1% is used.
            for (BadCaseReportConfig.SceneSampleRule sceneSampleRule : list) {
                if (Intrinsics.areEqual(scene, sceneSampleRule.mScene)) {
                    Float rate = sceneSampleRule.mSampleRule;
                    // For example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
                    return rate == null ? 0.01f : RangesKt.coerceAtMost(RangesKt.coerceAtLeast(rate.floatValue(), 0.0f), 1.0f);
                }
            }
            return 0.01f;
        }

        @JvmStatic
        public final void report(String scene, String reason, String sceneInfo) {
            if (PatchProxy.applyVoidThreeRefs(scene, reason, sceneInfo, this, SceneReporter.class, "4")) {
                return;
            }

            // These checks run before the try block, so a null argument throws to the caller,
            // while any later failure is only printed.
            Intrinsics.checkNotNullParameter(scene, "scene");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(sceneInfo, "sceneInfo");
            try {
                float samplingRate = getSamplingRate(scene);
                Object patchResult;

                // nextFloat lies in [0, 1), so a rate of 1 always logs, 0 never does, and 0.01
                // passes about one call in a hundred; returning here drops the event.
                if (!(PatchProxy.isSupport(SceneReporter.class) && (patchResult = PatchProxy.applyOneRefs(Float.valueOf(samplingRate), (Object) this, SceneReporter.class, "3")) != PatchProxyResult.class ? ((Boolean) patchResult).booleanValue() : random.nextFloat() < samplingRate)) {
                    return;
                }

                JsonBuilder json = JsonBuilder.create();
                json.putNumber("samplingRate", Float.valueOf(samplingRate));
                json.putString("scene", scene);
                json.putString("reason", reason);
                json.putString("sceneInfo", sceneInfo);
                EventReporter.logEvent("CONSUME_APP_BADCASE_INFO", json.toJsonString(), 14);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static final Random random = new Random();
    public static List<BadCaseReportConfig.SceneSampleRule> cachedRules;
    public static BadCaseReportConfig cachedConfig;

    @JvmStatic
    public static final void report(String scene, String reason, String sceneInfo) {
        if (PatchProxy.applyVoidThreeRefs(scene, reason, sceneInfo, null, BadCaseReporter.class, "3")) {
            return;
        }

        reporter.report(scene, reason, sceneInfo);
    }
}

/*
 * Reports one failed load event for a business key. When the report switch allows it, it builds a
 * JSON object holding biz and, if present, subBiz, and sends it under the event name
 * IMPluginLoadFailedScene.
 */
package im.plugin;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import i22.ReportSwitch;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.JsonBuilder;

public final class ImPluginLoadFailedReporter {
    public static final ImPluginLoadFailedReporter INSTANCE = new ImPluginLoadFailedReporter();

    @JvmStatic
    @JvmOverloads
    public static final void reportLoadFailed(String biz, String subBiz) {
        if (PatchProxy.applyVoidTwoRefs(biz, subBiz, null, ImPluginLoadFailedReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(biz, "biz");
        if (ReportSwitch.isEnabled(false)) {
            JsonBuilder create = JsonBuilder.create();
            create.putString("biz", biz);
            // subBiz is optional: null and empty are both left out, so the report then holds only
            // biz.
            if (!(subBiz == null || subBiz.length() == 0)) {
                create.putString("subBiz", subBiz);
            }
            EventReporter.report("IMPluginLoadFailedScene", create.toJsonString(), 13);
        }
    }
}

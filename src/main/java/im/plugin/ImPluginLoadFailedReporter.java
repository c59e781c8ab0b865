package im.plugin;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import hf3.g_2;
import hf3.i_2;

import i22.ReportSwitch;

import jf3.Intrinsics;

import app.misc2.JsonBuilder;

/**
 * Reports a plugin load failure as one event when the report switch is on.
 */
public final class ImPluginLoadFailedReporter {
    public static final ImPluginLoadFailedReporter INSTANCE = new ImPluginLoadFailedReporter();

    @i_2
    @g_2
    public static final void reportLoadFailed(String biz, String subBiz) {
        if (PatchProxy.applyVoidTwoRefs(biz, subBiz, null, ImPluginLoadFailedReporter.class, "1")) {
            return;
        }
        // biz must be non-null; subBiz may be null.
        Intrinsics.p(biz, "biz");
        if (ReportSwitch.isEnabled(false)) {
            JsonBuilder create = JsonBuilder.create();
            create.putString("biz", biz);
            // A null or empty subBiz is left out of the payload rather than sent as an empty
            // string.
            if (!(subBiz == null || subBiz.length() == 0)) {
                create.putString("subBiz", subBiz);
            }
            EventReporter.report("IMPluginLoadFailedScene", create.toJsonString(), 13);
        }
    }
}

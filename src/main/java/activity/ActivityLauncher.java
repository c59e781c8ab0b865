/*
 * Runnable that opens another screen from the given activity. It asks the host's builder for an
 * intent to componentName, fills a Bundle with the caller's package name and the builder's
 * arguments, attaches it as extras and starts the activity for a result. If the builder asks for a
 * forward animation, an enter transition is applied right after the start. An exception while
 * starting is written to the ReportSink's logger instead of propagating.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import report.ReportSink;
import resource.MapMarker;

public class ActivityLauncher implements Runnable {

    public final LaunchHost host;
    public final Activity activity;
    public final String componentName;
    public final ReportSink reporter;

    public ActivityLauncher(LaunchHost host, Activity activity, String componentName, ReportSink reporter) {
        this.host = host;
        this.activity = activity;
        this.componentName = componentName;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // When PatchProxy reports the call as handled, the whole launch is skipped.
        if (PatchProxy.applyVoid(null, this, ActivityLauncher.class, "1")) {
            return;
        }
        Intent intent = host.builder.buildIntent(activity, componentName);
        Bundle bundle = new Bundle();
        // Fill the extras with the caller's package name and the builder's arguments.
        if (!PatchProxy.applyVoidTwoRefs(activity, bundle, host, LaunchHost.class, "3")) {
            host.builder.setPackageName(activity.getPackageName());
            host.builder.toBundle(activity.getApplicationContext(), bundle);
        }
        intent.putExtras(bundle);
        try {
            // A finishing activity is not used to start anything, so the launch is dropped without
            // logging.
            if (activity.isFinishing()) {
                return;
            }
            activity.startActivityForResult(intent, 0);
            if (host.builder.hasForwardAnime()) {
                // A patched result supplies the enter-animation id directly; otherwise the id is
                // looked up as an anim resource in the activity's package. The exit animation is
                // 0.
                Object animResult = PatchProxy.applyTwoRefs(activity, "", null, MapMarker.class, "6");
                activity.overridePendingTransition(animResult != PatchProxyResult.class ? ((Number) animResult).intValue()
                        : activity.getResources().getIdentifier("", "anim", activity.getPackageName()), 0);
            }
        } catch (Exception e) {
            reporter.logger.log("fail", 0, "Kwai activity not found");
        }
    }
}

/*
 * Reports whether applying an app icon badge count succeeded or failed, as custom metric events
 * through Azeroth's reporter. Static flags are shared by all callers, and each is cleared on its
 * first report, so each kind is sent at most once while its flag stays false. Both paths build
 * their payload with buildReportJson. The payload holds the device maker and model, the cached
 * home launcher package, the badge object's class name, the Android release and, for failures, the
 * stack trace.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import azeroth.Azeroth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import metrics.MetricPoint;
import metrics.MetricRecord;
import metrics.MetricReporter;

import com.google.gson.JsonObject;

import com.velbeno.gifshow.push.badge.BadgeInfo;

public final class BadgeReporter {
    /**
     * Stays empty until a launcher lookup succeeds, so a failed lookup is retried on the next
     * report.
     */
    public static String launcherPackage = "";
    public static final BadgeReporter instance = new BadgeReporter();
    /**
     * Each flag is set to false by its first report, so later calls of that kind send nothing.
     */
    public static boolean failReportEnabled = true;
    public static boolean successReportEnabled = true;

    public final void reportSuccess(Context ctx, BadgeInfo badge) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The flag is cleared before the event is built, so an exception while reporting still
        // prevents any retry.
        if (successReportEnabled) {
            successReportEnabled = false;
            Azeroth inst = Azeroth.get();
            Intrinsics.checkNotNullExpressionValue(inst, "Azeroth.get()");
            MetricReporter reporter = inst.getReporter();
            MetricRecord.Builder log = MetricRecord.builder();
            log.commonParams(MetricPoint.builder().sdkName("push_badge").sampleRatio(1.0f).build());
            // The key is what tells success events apart from failure events, which share the same
            // sdkName.
            log.key("badge_count_apply_success");
            log.value(buildReportJson(ctx, badge, null));
            reporter.addCustomEvent(log.build());
        }
    }

    public final String buildReportJson(Context ctx, BadgeInfo badge, Throwable thr) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MANUFACTURER", Build.MANUFACTURER);
        jsonObject.addProperty("SystemMode", Build.MODEL);
        Objects.requireNonNull(instance);
        // Resolve the default home launcher once and cache its package name
        if (launcherPackage.length() == 0) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            ResolveInfo resolveInfo = null;
            try {
                // Exceptions from the package manager are swallowed, which leaves launcherPackage
                // empty and reported as "".
                resolveInfo = ctx.getPackageManager().resolveActivity(intent, 65536);
            } catch (Exception ignore) {
            }
            // A null ResolveInfo or a null activityInfo leaves the cache empty.
            if ((resolveInfo != null ? resolveInfo.activityInfo : null) != null) {
                String str = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(str, "resolveInfo.activityInfo.packageName");
                launcherPackage = str;
            }
        }
        jsonObject.addProperty("LauncherName", launcherPackage);
        String badgerName;
        // A null badge is reported as an empty Badger name.
        if (badge != null) {
            badgerName = badge.getClass().getSimpleName();
        } else {
            badgerName = "";
        }
        jsonObject.addProperty("Badger", badgerName);
        // For example, release "12" is reported as "Android_12".
        jsonObject.addProperty("RELEASE", "Android_" + Build.VERSION.RELEASE);
        // Success reports pass a null Throwable, so only failure payloads carry the exception key.
        if (thr != null) {
            jsonObject.addProperty("exception", Log.getStackTraceString(thr));
        }
        String content = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(content, "JsonObject().apply {\n   …     }\n      }.toString()");
        return content;
    }

    public final void reportFailure(Context ctx, BadgeInfo badge, Throwable thr) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        if (failReportEnabled) {
            failReportEnabled = false;
            Azeroth inst = Azeroth.get();
            Intrinsics.checkNotNullExpressionValue(inst, "Azeroth.get()");
            MetricReporter reporter = inst.getReporter();
            MetricRecord.Builder log = MetricRecord.builder();
            log.commonParams(MetricPoint.builder().sdkName("push_badge").sampleRatio(1.0f).build());
            log.key("badge_count_apply_fail");
            log.value(buildReportJson(ctx, badge, thr));
            reporter.addCustomEvent(log.build());
        }
    }
}

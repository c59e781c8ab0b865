/*
 * Builds a VIEW intent aimed at a fixed plugin URI, carrying the feature name and the caller's own
 * intent as extras, and starts it from the given context.
 */
package app.plugin3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import event.EventData;

public final class PluginInstallLauncher {

    public static final void startInstall(EventData eventData, String plugin, Context context, Intent specifiedIntent) {
        if (PatchProxy.applyVoidFourRefs(eventData, plugin, context, specifiedIntent, (Object)null, PluginInstallLauncher.class, "1")) {
            return;
        }
        // The patch hook runs before these checks, and each check throws on a null argument, so no
        // null reaches the intent.
        Intrinsics.checkNotNullParameter(eventData, "$this$startInstallWithLoadingPage");
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(specifiedIntent, "specifiedIntent");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("kwai://com.kwai.plugin/specified_intent"));
        intent.putExtra("feature_name", plugin);
        // The caller's intent travels whole as a Parcelable extra, so everything it carries must
        // itself be parcelable.
        intent.putExtra("specified_data", specifiedIntent);
        // a non-activity context needs a new task to start an activity
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}

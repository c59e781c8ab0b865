/*
 * Marks the intent with type EnableEfforts, makes sure its target component is not disabled, then
 * starts it as an activity with the given context.
 */
package app.spring.effort;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentEnablingIntentHandler implements IntentHandler {
    public static final ComponentEnablingIntentHandler instance = new ComponentEnablingIntentHandler();

    @Override // app.spring.effort.IntentHandler
    public void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("type", "EnableEfforts");
        ComponentName component = intent.getComponent();
        // The intent must name an explicit component; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(component);
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        // Re-enable the target component if it was disabled, without killing the app
        if (packageManager.getComponentEnabledSetting(component) == 2) {
            // State 0 returns the component to its manifest default instead of forcing it enabled.
            packageManager.setComponentEnabledSetting(component, 0, 1);
        }
        // The extra is added before starting, so the started activity receives it.
        context.startActivity(intent);
    }
}

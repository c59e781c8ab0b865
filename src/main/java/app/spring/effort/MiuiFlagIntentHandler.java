/*
 * On MIUI devices, adds a flag to the intent through the MIUI-only addMiuiFlags method, found by
 * reflection; elsewhere the intent is left unchanged. Nothing is started here.
 */
package app.spring.effort;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.velbeno.utility.RomUtils;

public final class MiuiFlagIntentHandler implements IntentHandler {
    public static final MiuiFlagIntentHandler instance = new MiuiFlagIntentHandler();

    @Override // app.spring.effort.IntentHandler
    public void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            if (RomUtils.isMiui()) {
                // getDeclaredMethod only finds methods declared on the intent's own runtime class,
                // so a subclass of Intent fails here and falls into the ignored catch.
                intent.getClass().getDeclaredMethod("addMiuiFlags", Integer.TYPE).invoke(intent, 2);
            }
        } catch (Throwable ignored) {
            // The flag method only exists on MIUI builds; failures are ignored
        }
    }
}

/*
 * Abstract init-module base for performance monitors. Each hook lets PatchProxy intercept the call
 * first, then only rejects a null argument; execute does nothing, and the priority is fixed.
 */
package com.velbeno.gifshow.performance.monitor;

import android.app.Application;

import com.kwai.framework.init.InitModule;
import com.kwai.robust.PatchProxy;

import misc.SharedHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class PerformanceBaseInitModule extends InitModule {
    public void checkApplication(Application application) {
        // A true result means PatchProxy handled the call, so the method returns before the null
        // check; the "1" key identifies this method.
        if (PatchProxy.applyVoidOneRefs(application, this, PerformanceBaseInitModule.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public void handleEvent(SharedHolder sharedHolder) {
        if (PatchProxy.applyVoidOneRefs(sharedHolder, this, PerformanceBaseInitModule.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sharedHolder, "event");
    }

    @Override
    public void execute() {
    }

    @Override
    public int getInitPriority() {
        // Subclasses get this constant unless they override it.
        return 19;
    }
}

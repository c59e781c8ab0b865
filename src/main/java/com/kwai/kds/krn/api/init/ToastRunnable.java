/*
 * Shows a KRN toast with a fixed id; KrnInitModule posts the shared INSTANCE to the main thread
 * after launch when KrnUtils is enabled.
 */
package com.kwai.kds.krn.api.init;

import com.kuaishou.krn.utils.KrnUtils;
import com.kwai.robust.PatchProxy;

public final class ToastRunnable implements Runnable {

    public static final ToastRunnable INSTANCE = new ToastRunnable();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid((Object[]) null, this, ToastRunnable.class, "1")) {
            return;
        }
        KrnUtils.showToast(2131558987);
    }
}

/*
 * Runnable that shows a short toast through SelectObservableProvider naming which V8 variant
 * loaded; V8LoadConsumer posts it to the main thread in debug test builds.
 */
package zalnedex.loader;

import appenv.AppEnv;

import com.kwai.robust.PatchProxy;

import toast.impl.SelectObservableProvider;

public final class V8LoadToast implements Runnable {
    public final int version;

    public V8LoadToast(final int version) {
        this.version = version;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, V8LoadToast.class, "1")) {
            return;
        }
        String toString;
        // Version 2 selects the first message; every other value selects the second.
        if (version == 2) {
            toString = "TK完整版V8加载成功";
        } else {
            toString = "TK兜底版V8加载成功";
        }
        SelectObservableProvider.show(AppEnv.getApplication(), toString, 1);
    }

}

/*
 * Starts loading the V8 runtime when an observer subscribes. It stamps the start time into a
 * shared LongRef, optionally sleeps in debug test builds, then asks the runtime plugin to load.
 * The plugin is handed a V8LoadEmitterListener, so the outcome arrives on this subscription's
 * emitter.
 */
package zalnedex.loader;

import io.reactivex.ObservableEmitter;

import appenv.AppEnv;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import plugin.Plugin;
import plugin.PluginManager;

import runtimeplugin.TKRuntimePlugin;

import tkplugin.TKPlugin;

public final class V8LoadSource<T> implements io.reactivex.ObservableOnSubscribe<Integer> {
    public final Ref.LongRef startTimeRef;

    public V8LoadSource(final Ref.LongRef startTimeRef) {
        this.startTimeRef = startTimeRef;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Integer> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, V8LoadSource.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Written on every subscription, so a resubscribe overwrites the earlier start time in the
        // shared Ref.
        startTimeRef.element = System.currentTimeMillis();
        Log.info("Zalnedex", "start loadLibrary tk runtime");
        if (SystemUtil.isTestMode() && AppEnv.isDebug()) {
            // Optional configured delay before loading the V8 library
            try {
                Plugin plugin = PluginManager.get(627515617);
                Intrinsics.checkNotNullExpressionValue(plugin, "PluginManager.get(TKPlugin::class.java)");
                long delayMs = ((TKPlugin) plugin).getV8LoadDelayMs();
                // Only a positive delay sleeps, and the sleep blocks the subscribing thread: 500
                // logs "delay 500 ms to load v8 so" and waits 500 ms. Any Throwable in this block
                // is ignored, and loading still proceeds.
                if (delayMs > 0L) {
                    Log.info("Zalnedex", "delay " + delayMs + " ms to load v8 so");
                    Thread.sleep(delayMs);
                }
            } catch (Throwable th) {
            }
        }
        ((TKRuntimePlugin) PluginManager.get(-1291470198)).loadRuntime(new V8LoadEmitterListener(emitter));
    }
}

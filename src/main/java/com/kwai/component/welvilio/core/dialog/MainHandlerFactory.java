/*
 * Zero-argument function used as the initializer for BaseWelviLioDialogFragment.mainHandler. Each
 * call on the shared INSTANCE builds a new Handler on the main looper, unless PatchProxy returns a
 * value first.
 */
package com.kwai.component.welvilio.core.dialog;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        Object apply = PatchProxy.apply(null, this, MainHandlerFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Handler) apply;
        }
        return new Handler(Looper.getMainLooper());
    }
}

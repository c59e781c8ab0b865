/*
 * Runnable that RetryManager.schedule hands to an IntervalTimer. Each run increments the manager's
 * shared retryCounts entry for its key, flags the builder as retrying, then picks a creator by the
 * builder's render type name to produce a KwaiPop and shows it.
 */
package app.popup3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import custom.CustomPopBuilder;
import jsbridge2.H5PopBuilder;
import kotlin.jvm.internal.Intrinsics;
import krn.KrnPopBuilder;
import message.PopMessages;
import pop.CustomPopCreator;
import pop.H5PopCreator;
import pop.KrnPopCreator;
import pop.KwaiPop;
import pop.PopBuilder;
import pop.PopFactory;
import pop.TkPopCreator;
import tk.TkPopBuilder;

/**
 * Re-creates and shows a pop when its retry timer fires, counting the attempt.
 */
public final class RetryTask implements Runnable {

    public final String key;

    /**
     * A strong reference, unlike the manager's weak one.
     */
    public final PopBuilder builder;

    public final RetryManager manager;

    public RetryTask(final RetryManager manager, final String key, final PopBuilder builder) {
        this.manager = manager;
        this.key = key;
        this.builder = builder;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid((Object) null, this, RetryTask.class, "1")) {
            return;
        }
        Map<String, Integer> counts = this.manager.retryCounts;
        String str = this.key;
        Integer num = counts.get(str);
        // The count grows before creation, so an attempt counts even if no pop results. A first
        // run takes it from 0 to 1.
        counts.put(str, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
        // Set before creation, so the creators see the builder as retrying.
        this.builder.retrying = true;
        PopFactory.Companion factory = PopFactory.companion;
        PopBuilder builder = this.builder;
        KwaiPop handler = null;
        Object applied = PatchProxy.applyOneRefs(builder, factory, PopFactory.Companion.class, "1");
        if (applied != PatchProxyResult.class) {
            handler = (KwaiPop) applied;
        } else {
            // Each branch casts the builder to the class matching its name, so a builder whose
            // name and class disagree throws ClassCastException.
            String renderType = builder.getRenderType().getName();
            if (Intrinsics.areEqual(renderType, RenderType.Tk.instance.getName())) {
                handler = new TkPopCreator().create((TkPopBuilder) builder);
            } else if (Intrinsics.areEqual(renderType, RenderType.H5.instance.getName())) {
                handler = new H5PopCreator().create((H5PopBuilder) builder);
            } else if (Intrinsics.areEqual(renderType, RenderType.Custom.instance.getName())) {
                handler = new CustomPopCreator().create((CustomPopBuilder) builder);
            } else if (Intrinsics.areEqual(renderType, RenderType.Krn.instance.getName())) {
                handler = new KrnPopCreator().create((KrnPopBuilder) builder);
            } else {
                // An unknown render type gets only a fixed message, and no pop is shown.
                PopMessages.instance.show("\u6682\u4e0d\u652f\u6301");
            }
        }
        if (handler != null) {
            handler.show();
        }
    }
}

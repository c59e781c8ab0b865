/*
 * A no-argument Kotlin function that returns true; SaberTraceHandler passes its single instance to
 * PageMonitor for every page it registers.
 */
package flamegraph;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PageEnabledPredicate extends Lambda<Boolean> implements Function0<Boolean> {

    public static final PageEnabledPredicate INSTANCE = new PageEnabledPredicate();

    public PageEnabledPredicate() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}

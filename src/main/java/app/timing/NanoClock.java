/*
 * Supplies a shared clock function that returns System.nanoTime() as a Long. getClock resolves a
 * Kotlin Lazy on its first call, whose factory ClockFactory hands back the NanoTimeSource
 * singleton; later calls get the same cached function.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NanoClock {
    /**
     * LazyKt.lazy defaults to synchronized mode, so the factory runs at most once, even across
     * threads.
     */
    public static final Lazy lazyClock = LazyKt.lazy(ClockFactory.INSTANCE);

    public static final Function0<Long> getClock() {
        Object apply = PatchProxy.apply(null, null, NanoClock.class, "1");
        if (apply != PatchProxyResult.class) return (Function0) apply;
        return (Function0) NanoClock.lazyClock.getValue();
    }

    public static final class ClockFactory extends Lambda<Function0<? extends Long>> implements Function0<Function0<? extends Long>> {
        public static final ClockFactory INSTANCE = new ClockFactory();

        public ClockFactory() {
            super(0);
        }

        @Override
        public final Function0<Long> invoke() {
            return NanoTimeSource.INSTANCE;
        }
    }

    public static final class NanoTimeSource extends Lambda<Long> implements Function0<Long> {
        public static final NanoTimeSource INSTANCE = new NanoTimeSource();

        public NanoTimeSource() {
            super(0);
        }

        public final long invokeLong() {
            Object apply = PatchProxy.apply(null, this, NanoTimeSource.class, "1");
            if (apply != PatchProxyResult.class) return ((Number) apply).longValue();
            // nanoTime values are only meaningful as differences between two readings, not as
            // wall-clock time.
            return System.nanoTime();
        }

        @Override
        public Long invoke() {
            // Boxed entry point for Function0; callers that want a primitive can call invokeLong
            // directly.
            return invokeLong();
        }
    }
}

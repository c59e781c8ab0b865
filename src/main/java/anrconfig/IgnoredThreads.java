package anrconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Threads never picked for CPU or stack sampling: the ANR monitor's own sampler threads. */
public final class IgnoredThreads {
    public static final Set<String> NAMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "AnrStackSample", "AnrOtherSample", "AnrCheckTime", "AnrBarrierFound")));

    private IgnoredThreads() {
    }
}

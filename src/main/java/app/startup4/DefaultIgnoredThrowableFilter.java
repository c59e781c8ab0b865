package app.startup4;

import app.functions.p_2;

import jf3.k0_2;
import jf3.m0_2;

/**
 * Function that never ignores a thrown error.
 */
public final class DefaultIgnoredThrowableFilter extends m0_2 implements p_2 {
    public static final DefaultIgnoredThrowableFilter INSTANCE = new DefaultIgnoredThrowableFilter();

    public DefaultIgnoredThrowableFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Thread) obj, (Throwable) obj2);
    }

    /**
     * Always returns false for any thread and throwable.
     */
    public final boolean invoke(Thread thread, Throwable throwable) {
        k0_2.q(thread, "<anonymous parameter 0>");
        k0_2.q(throwable, "<anonymous parameter 1>");
        return false;
    }
}

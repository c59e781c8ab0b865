package com.kwai.robust;

/**
 * The hot-patch runtime's hooks.
 */
public final class Robust {

    /** Told when an instrumented method is entered and left. */
    public interface MethodListener {
        void onMethodEntry(Class clazz, String method);

        void onMethodExit(Class clazz, String method);
    }

    private Robust() {
    }
}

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

    private static final Robust INSTANCE = new Robust();

    private Robust() {
    }

    public static Robust get() {
        return INSTANCE;
    }

    /** Names the build that patches are made against: the installed version name. */
    public String getRobustId(android.content.Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}

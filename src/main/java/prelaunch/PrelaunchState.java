package prelaunch;

import com.kwai.framework.app.huaweisuperapp.HuaweiSuperAppPrelaunchStage;

/** How this process was launched: by the user (the default), or prelaunched by the system in the background. */
public final class PrelaunchState {
    private static volatile HuaweiSuperAppPrelaunchStage stage = HuaweiSuperAppPrelaunchStage.USER_LAUNCH;
    private static volatile boolean backgroundLaunch;

    private PrelaunchState() {
    }

    public static HuaweiSuperAppPrelaunchStage getPrelaunchStage() {
        return stage;
    }

    public static void setPrelaunchStage(HuaweiSuperAppPrelaunchStage value) {
        stage = value;
    }

    public static boolean isBackgroundLaunch() {
        return backgroundLaunch;
    }

    public static void setBackgroundLaunch(boolean value) {
        backgroundLaunch = value;
    }
}

package preloadtask;

import app.config8.KxbLog;
import com.kwai.kxb.PlatformType;

import config.Logs;

/** Logs preload steps to the script-bundle framework's log, tagged with the platform. */
public final class PreloadLogger {
    public static final PreloadLogger INSTANCE = new PreloadLogger();

    private PreloadLogger() {
    }

    /** A null platform stands for all platforms. */
    public void log(PlatformType platformType, String message) {
        KxbLog.DefaultImpls.info$default(Logs.getLogger(), "[preload][" + (platformType != null ? platformType.name() : "ALL") + "] " + message, null, 2, null);
    }
}

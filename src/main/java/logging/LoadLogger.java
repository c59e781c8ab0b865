package logging;

import app.config8.KxbLog;
import com.kwai.kxb.PlatformType;

import config.Logs;

/** Logs bundle loads of the script-bundle framework, tagged with the platform. */
public final class LoadLogger {
    public static final LoadLogger INSTANCE = new LoadLogger();

    private LoadLogger() {
    }

    public void logLocalLoad(PlatformType platformType, String bundleId) {
        KxbLog.DefaultImpls.info$default(Logs.getLogger(), "[load][" + platformType.name() + "] local " + bundleId, null, 2, null);
    }
}

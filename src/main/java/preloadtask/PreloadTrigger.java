package preloadtask;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;

/** Records what started a preload in the preload log. */
public final class PreloadTrigger {
    public static final PreloadTrigger INSTANCE = new PreloadTrigger();

    private PreloadTrigger() {
    }

    public void trigger(PlatformType platformType, PreloadSource source) {
        PreloadLogger.INSTANCE.log(platformType, "preload triggered by " + source);
    }
}

package marker;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Marker of the plugin API types. */
public interface MapMarker {

    /** Whether the server has turned the marked feature off ("disableFoldScreenAdaptation"). */
    static boolean isDisabled() {
        return SwitchConfig.getInstance().getBoolean("disableFoldScreenAdaptation", false);
    }

    /** Set once the kgi engine's channels are loaded; markers fed by them are shown from then on. */
    java.util.concurrent.atomic.AtomicBoolean ENABLED = new java.util.concurrent.atomic.AtomicBoolean();

    static void enable() {
        ENABLED.set(true);
    }

    /** Names of the logged pages by their page number, as the pages register them. */
    java.util.Map<Integer, String> PAGE_NAMES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Name logged for a page number: the registered one, or the number itself when none is. */
    static String getPageName(int page) {
        String name = PAGE_NAMES.get(page);
        return name != null ? name : String.valueOf(page);
    }

    /** The result of a finished share. */
    class Result {
    }
}

package app.playermonitor;

import com.kwai.video.waynelive.LivePlayerController;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Watches the live players the app creates: each is attached once when built and held weakly. */
public final class LivePlayerMonitor {
    private static final Map<LivePlayerController, Boolean> PLAYERS = Collections.synchronizedMap(new WeakHashMap<>());

    private LivePlayerMonitor() {
    }

    public static void attach(LivePlayerController controller) {
        PLAYERS.put(controller, Boolean.TRUE);
    }
}

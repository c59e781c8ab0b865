package live2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.video.waynelive.debug.Logger;

import java.util.HashMap;
import java.util.Map;

import utility.DelayedTasks;

/**
 * Caches live player parameters by id; the map is a plain HashMap with no synchronization.
 */
public class LivePlayerReuseManager {

    public final Map<String, LivePlayerParams> livePlayers = new HashMap<>();
    public final Logger logger = new Logger("LivePlayerReuseManager");
    /**
     * Read once at class load from SOURCE_LIVE, falling back to 4000 ms.
     */
    public static final long livePlayerLeakTimeoutMs = SwitchConfig.getInstance()
            .source("SOURCE_LIVE")
            .getLongValue("livePlayerLeakTimeoutMs", 4000L);

    /**
     * Removes the entry, then releases its player after the leak timeout unless a page took it; a later lookup for the same id returns null.
     */
    public void releaseLivePlayer(String livePlayerId) {
        if (PatchProxy.applyVoidOneRefs(livePlayerId, this, LivePlayerReuseManager.class, "4")) {
            return;
        }
        // Null or unknown ids are ignored.
        if (livePlayerId == null) {
            return;
        }
        LivePlayerParams params = livePlayers.get(livePlayerId);
        if (params == null) {
            return;
        }
        livePlayers.remove(livePlayerId);
        DelayedTasks.postDelayed(params.livePlayer::release, livePlayerLeakTimeoutMs);
    }

    public LivePlayerParams getCachedPlayer(String livePlayerId) {
        Object result = PatchProxy.applyOneRefs(livePlayerId, this, LivePlayerReuseManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (LivePlayerParams) result;
        }
        // A null id returns null without touching the map; a page that gets the params takes the entry.
        if (livePlayerId == null) {
            return null;
        }
        return livePlayers.remove(livePlayerId);
    }

}

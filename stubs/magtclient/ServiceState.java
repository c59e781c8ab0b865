package magtclient;

import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTService;
import com.mediatek.magt.ThreadLoad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MAGT client's service state (vendor SDK not served): what the client set up with the
 * vendor service, kept so the set-up can be replayed when the service restarts.
 */
public class ServiceState {
    public MAGTService owner;
    public InitInfo initInfo;
    public int code;
    public int pid;
    public int fps;
    public boolean initialized;
    public boolean needsRestart;
    public boolean serviceStarted;
    public int featureMask;
    public boolean hasGameConfig;
    public GameConfig[] gameConfigs;
    public int gameConfigCount;
    public boolean hasThreadLoads;
    public ThreadLoad[] threadLoads;
    public int threadLoadCount;
    public final Map<Integer, ThreadLoad> threadLoadMap = new HashMap<>();
    public final Map<Integer, String> configData = new HashMap<>();

    public void save(MAGTService owner, InitInfo info, int code, int pid, int fps) {
        this.owner = owner;
        this.initInfo = info;
        this.code = code;
        this.pid = pid;
        this.fps = fps;
        this.initialized = true;
        this.needsRestart = false;
    }

    public void saveThreadLoads(ThreadLoad[] loads, int count) {
        threadLoadMap.clear();
        for (int i = 0; i < count && i < loads.length; i++) {
            ThreadLoad copy = new ThreadLoad();
            copy.threadId = loads[i].threadId;
            copy.load = loads[i].load;
            copy.priority = loads[i].priority;
            threadLoadMap.put(copy.threadId, copy);
        }
        threadLoads = null;
        threadLoadCount = threadLoadMap.size();
        hasThreadLoads = count > 0;
    }

    /** The service went away: an initialized client re-initializes on its next check. */
    public void onServiceLost() {
        if (initialized) {
            needsRestart = true;
        }
    }
}

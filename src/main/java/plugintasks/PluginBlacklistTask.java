package plugintasks;

import com.kwai.framework.plugin.PluginManager;

import java.util.List;

/** Sets the plugins that are not downloaded or warmed up ahead of use. */
public final class PluginBlacklistTask implements Runnable {
    private final List<String> blackList;

    public PluginBlacklistTask(List<String> blackList) {
        this.blackList = blackList;
    }

    @Override
    public void run() {
        PluginManager.INSTANCE.setPreDownloadBlacklist(blackList);
    }
}

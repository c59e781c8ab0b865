package pluginmanager;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import plugin.download.PluginDownloadExtension;

/** Where plugins are downloaded from. */
public final class TimingRecord {

    public static final Companion Companion = new Companion();

    private TimingRecord() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The URL of the plugin's download task, or "" when it has none. */
        public String getUrl(String pluginName) {
            Integer taskId;
            synchronized (PluginDownloadExtension.pluginAndTaskId) {
                taskId = PluginDownloadExtension.pluginAndTaskId.get(pluginName);
            }
            DownloadTask task = taskId == null ? null : DownloadManager.getInstance().getTask(taskId);
            return task == null || task.getUrl() == null ? "" : task.getUrl();
        }
    }
}

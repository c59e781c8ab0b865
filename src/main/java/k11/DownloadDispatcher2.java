package k11;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import split.SplitManager;

/** The feature splits' configs: read from the splits installed with the app once prepared. */
public final class DownloadDispatcher2 {

    private static volatile List<PluginConfig> splitConfigs;

    private DownloadDispatcher2() {
    }

    /** Reads the installed splits once; later calls keep the first reading. */
    public static void prepare() {
        if (splitConfigs != null) {
            return;
        }
        synchronized (DownloadDispatcher2.class) {
            if (splitConfigs == null) {
                readSplits();
            }
        }
    }

    /** Whether the split still has to be fetched: it is not installed yet. */
    public static boolean isFetchRequired(String splitName) {
        return !com.kwai.plugin.dva.Dva.instance().getPluginInstallManager().isInstalled(splitName);
    }

    /** Reads the installed splits again, so splits added since the last reading are known. */
    public static void autoPullFeatureConfig() {
        synchronized (DownloadDispatcher2.class) {
            readSplits();
        }
    }

    /** Reads the installed splits into splitConfigs; on an error the last reading stays. */
    private static void readSplits() {
        try {
            Collection<PluginConfig> splits = SplitManager.Companion.getSplitPlugins().get();
            splitConfigs = new ArrayList<>(splits);
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The split configs, null until the installed splits have been read. */
    public static List<PluginConfig> getSplitConfigs() {
        return splitConfigs;
    }
}

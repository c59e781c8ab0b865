package install;

import com.kuaishou.webkit.internal.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.OptResult;

/**
 * The web-kernel versions of an install directory: optimizing the version the new config names,
 * and removing the versions no config names any more.
 */
public final class RuntimeConfig {

    /** Told of the outcome of one optimize run. */
    public interface Callback {
        void onOptimized(OptResult result);
    }

    private RuntimeConfig() {
    }

    /**
     * Optimizes the pending version of the install prepared last: it must be a directory of that
     * install, and its optimize scratch directory is made. Runs on a new thread when async.
     */
    public static void runOptimize(boolean async, final Callback callback) {
        final File installDir = DirUtils.preparedDir;
        Runnable optimize = () -> callback.onOptimized(optimize(installDir));
        if (async) {
            new Thread(optimize, "kwv-optimize").start();
        } else {
            optimize.run();
        }
    }

    private static OptResult optimize(File installDir) {
        if (installDir == null) {
            return OptResult.failure("no install dir prepared");
        }
        String pending = ConfigPaths.getPendingEntry(installDir).name;
        if (pending.isEmpty() || !new File(installDir, pending).isDirectory()) {
            return OptResult.failure("pending version missing: " + pending);
        }
        File optimizeDir = DirUtils.getOptimizeDir(installDir);
        if (!optimizeDir.isDirectory() && !optimizeDir.mkdirs()) {
            return OptResult.failure("cannot create " + optimizeDir);
        }
        return OptResult.success();
    }

    /** Deletes every version directory that the active, new and backup configs do not name. */
    public static OptResult cleanOldVersions(File installDir) {
        String[] versions = installDir.list(new DownloadDispatcher2());
        if (versions == null) {
            return OptResult.failure("cannot list " + installDir);
        }
        List<String> kept = new ArrayList<>();
        kept.add(ConfigPaths.getActiveEntry(installDir).name);
        kept.add(ConfigPaths.getPendingEntry(installDir).name);
        kept.add(ConfigPaths.getBackupEntry(installDir).name);
        List<String> locked = new ArrayList<>();
        for (String version : versions) {
            if (!kept.contains(version) && !deleteVersion(new File(installDir, version)).isSuccess()) {
                locked.add(version);
            }
        }
        return locked.isEmpty() ? OptResult.success() : OptResult.failure("locked: " + locked);
    }

    public static OptResult deleteVersion(File versionDir) {
        return FileUtils.deleteRecursive(versionDir) ? OptResult.success() : OptResult.failure("cannot delete " + versionDir);
    }

    /** The versions the three configs name. */
    public static JSONObject getVersionReport(File installDir) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("active", ConfigPaths.getActiveEntry(installDir).name);
        report.put("pending", ConfigPaths.getPendingEntry(installDir).name);
        report.put("backup", ConfigPaths.getBackupEntry(installDir).name);
        return report;
    }
}

package split;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import appenv.AppEnv;

/** The split APKs installed with the app, each one a plugin config. */
public final class SplitManager {

    public static final Companion Companion = new Companion();

    private static volatile Future<Collection<PluginConfig>> baseConfigPrepareTask;

    /** Starts reading the installed splits (the split base config) off the calling thread. */
    public static synchronized void init(Context context) {
        if (baseConfigPrepareTask == null) {
            baseConfigPrepareTask = CompletableFuture.supplyAsync(() -> Companion.readSplits(context));
        }
    }

    /** The reading started by init; done at once, with no splits, when init has not run. */
    public static Future<Collection<PluginConfig>> getBaseConfigPrepareTaskRes() {
        Future<Collection<PluginConfig>> task = baseConfigPrepareTask;
        return task != null ? task : CompletableFuture.completedFuture(Collections.emptyList());
    }

    private SplitManager() {
    }

    public static final class Companion {

        private Companion() {
        }

        /** The installed splits, read off the main thread; the result is ready once the future ends. */
        public Future<Collection<PluginConfig>> getSplitPlugins() {
            return CompletableFuture.supplyAsync(() -> readSplits(AppEnv.getContext()));
        }

        static Collection<PluginConfig> readSplits(Context context) {
            ApplicationInfo info = context == null ? null : context.getApplicationInfo();
            if (info == null || info.splitNames == null) {
                return Collections.emptyList();
            }
            List<PluginConfig> configs = new ArrayList<>();
            for (String name : info.splitNames) {
                configs.add(new PluginConfig(name, Collections.emptyList()));
            }
            return configs;
        }
    }
}

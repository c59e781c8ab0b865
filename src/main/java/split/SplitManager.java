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

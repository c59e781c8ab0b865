package configcenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.kwai.framework.config.ConfigBase;

/** The config sections that take their part of the server's config when it arrives. */
public final class ConfigRegistry {

    public static final List<ConfigBase<?>> CONFIGS = new CopyOnWriteArrayList<>();

    public ConfigRegistry() {
    }

    public static void register(ConfigBase<?> config) {
        CONFIGS.add(config);
    }
}

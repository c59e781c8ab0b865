/*
 * The chained setters only record a VaderConfig and a ServiceModule. build then makes a
 * LogControlEngine from the module's config and logger, a log store backed by the "vader_log.db"
 * database, and "vader_sequence" preferences, and wraps them in a VaderEngine inside a VaderCore.
 */
package providers;

import com.kuaishou.android.vader.LogControlEngine;
import com.kuaishou.android.vader.persistent.LogRecordDatabase;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import delivery.VaderEngine;
import log.store.LogStoreFactory;

/** Builds the log SDK's engine from its config and module. */
public final class VaderBuilder {
    private VaderConfig config;
    private ServiceModule module;

    public static VaderBuilder builder() {
        return new VaderBuilder();
    }

    public VaderBuilder config(VaderConfig config) {
        this.config = config;
        return this;
    }

    public VaderBuilder module(ServiceModule module) {
        this.module = module;
        return this;
    }

    /**
     * config and module must both be set first. If either is unset, its field dereference throws
     * NullPointerException.
     */
    public VaderCore build() {
        LogControlEngine control = new LogControlEngine(module.controlConfig, module.repository.getLogger());
        LogRecordStore store = LogStoreFactory.create(SessionConfigFactory.create(module),
                () -> new LogRecordDatabase(config.context, "vader_log.db")).get();
        return new VaderCore(new VaderEngine(control, store, module.repository,
                config.preferences.create(config.context, "vader_sequence", 0)));
    }
}

/*
 * Keeps the repository and control config given at construction and hands them back unchanged. The
 * session config is the repository's logger, fetched again on each call. The three store methods
 * differ only in the Channel they give LiveStore, and each call builds a new store.
 */
package providers;

import android.content.Context;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import app.channel.LogCallback;
import app.channel.PreferencesFactory;
import app.session.SessionManager;
import app.store.LiveStore;
import repository.LiveRepository;

/**
 * The log engine's module: the host's repository (with its logger) and config, and the store of each log
 * channel (real time, high frequency, normal).
 */
public class ServiceModule {
    /**
     * Public so that VaderBuilder.build can read the repository and control config straight from
     * the fields.
     */
    public final LiveRepository repository;
    public final String controlConfig;

    public ServiceModule(LiveRepository repository, String controlConfig) {
        this.repository = repository;
        this.controlConfig = controlConfig;
    }

    public LiveRepository provideRepository() {
        return repository;
    }

    public String provideConfigString() {
        return controlConfig;
    }

    /**
     * Delegates to the repository on every call rather than keeping a copy.
     */
    public LogCallback provideSessionConfig() {
        return repository.getLogger();
    }

    public LiveStore provideStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.REAL_TIME, context, config, store);
    }

    /**
     * The high-frequency channel. The real-time store comes from provideStore and the normal one
     * from provideTertiaryStore.
     */
    public LiveStore provideSecondaryStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.HIGH_FREQ, context, config, store);
    }

    public LiveStore provideTertiaryStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.NORMAL, context, config, store);
    }
}

package providers;

import android.content.Context;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import app.channel.LogCallback;
import app.channel.PreferencesFactory;
import app.repository.LiveRepository;
import app.session.SessionManager;
import app.store.LiveStore;

/**
 * The log engine's module: the host's repository (with its logger) and config, and the store of each log
 * channel (real time, high frequency, normal).
 */
public class ServiceModule {
    private final LiveRepository repository;
    private final String config;

    public ServiceModule(LiveRepository repository, String config) {
        this.repository = repository;
        this.config = config;
    }

    public LiveRepository provideRepository() {
        return repository;
    }

    public String provideConfigString() {
        return config;
    }

    public LogCallback provideSessionConfig() {
        return repository.getLogger();
    }

    public LiveStore provideStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.REAL_TIME, context, config, store);
    }

    public LiveStore provideSecondaryStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.HIGH_FREQ, context, config, store);
    }

    public LiveStore provideTertiaryStore(Context context, PreferencesFactory config, LogRecordStore store, SessionManager session) {
        return new LiveStore(Channel.NORMAL, context, config, store);
    }
}

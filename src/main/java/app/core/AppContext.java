package app.core;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

/** App-wide objects. */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();
    public static final AppContext Companion = INSTANCE;

    /** The creator of the app's API interfaces, made on first use. */
    public static final Lazy<ApiCreator> sApiCreatorLazy = LazyKt.lazy(ApiCreator::new);

    private final Gson gson = new Gson();

    /** The config of web pages: the switch config. */
    public volatile config.ConfigProvider configProvider = new app.switchconfig.SwitchConfigProvider();

    private AppContext() {
    }

    public config.ConfigProvider getConfigProvider() {
        return configProvider;
    }

    private final Params params = new Params();

    public Params getParams() {
        return params;
    }

    private final metrics.EventLogger eventLogger = new metrics.EventLogger();

    public metrics.EventLogger getEventLogger() {
        return eventLogger;
    }

    public Gson getGson() {
        return gson;
    }

    /** Parameters every report of this app run carries: its identity, made once per process. */
    public static final class Params {
        private final String identity = java.util.UUID.randomUUID().toString();

        public String getIdentity() {
            return identity;
        }
    }
}

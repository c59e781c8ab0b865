package reactengine;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's React engines by the application context they run in; the engine registered with a
 * null context is the default one.
 */
public final class ReactEngineProvider {
    private static final Map<Context, Engine> ENGINES = new WeakHashMap<>();
    private static Engine defaultEngine;

    private ReactEngineProvider() {
    }

    /** Records the instance manager that runs in context (null: the default engine). */
    public static synchronized void register(Context context, ReactInstanceManager manager) {
        Engine engine = new Engine(manager);
        if (context == null) {
            defaultEngine = engine;
        } else {
            ENGINES.put(context, engine);
        }
    }

    /** The engine of context, the default engine for null, or null if none was registered. */
    public static synchronized Engine getEngine(Context context) {
        return context == null ? defaultEngine : ENGINES.get(context);
    }

    /** One React engine. */
    public static final class Engine {
        public final ReactInstanceManager reactInstanceManager;

        Engine(ReactInstanceManager reactInstanceManager) {
            this.reactInstanceManager = reactInstanceManager;
        }
    }
}

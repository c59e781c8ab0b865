package bundleinfo;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The script bundle a React page runs: bundle id, app id and the page's component. A React
 * instance records its bundle with bind when it loads one; views of that instance then read it
 * through forContext.
 */
public final class RuntimeConfig {
    private static final Map<ReactContext, RuntimeConfig> BUNDLES = Collections.synchronizedMap(new WeakHashMap<>());

    public final String bundleId;
    public final String appId;
    public final String componentName;

    public RuntimeConfig(String bundleId, String appId, String componentName) {
        this.bundleId = bundleId;
        this.appId = appId;
        this.componentName = componentName;
    }

    /** Records the bundle that the instance of instanceContext runs. */
    public static void bind(ReactContext instanceContext, String bundleId, String appId) {
        BUNDLES.put(instanceContext, new RuntimeConfig(bundleId, appId, null));
    }

    /** The bundle of the context's instance with the context's component; null when none was recorded. */
    public static RuntimeConfig forContext(ThemedReactContext context) {
        RuntimeConfig bundle = BUNDLES.get(context.getReactApplicationContext());
        if (bundle == null) {
            return null;
        }
        return new RuntimeConfig(bundle.bundleId, bundle.appId, context.getModuleName());
    }
}

package bundleinfo;

import com.facebook.react.uimanager.ThemedReactContext;

import java.util.HashMap;

/** A view manager that keeps, per React context, the bundle its views were created for. */
public interface BundleInfoProvider {
    String getCurrentBundleId(ThemedReactContext themedReactContext);

    void addContextBundleIdMap(ThemedReactContext themedReactContext, String bundleId);

    void addContextBundleInfoMap(ThemedReactContext themedReactContext, RuntimeConfig config);

    HashMap<String, String> getCurrentBundleInfo(ThemedReactContext themedReactContext);

    RuntimeConfig getCurrentBusinessBundleInfo(ThemedReactContext themedReactContext);
}

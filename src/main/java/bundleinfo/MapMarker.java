package bundleinfo;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;

/** Shadow node of a bundle-aware view manager: tells the manager the bundle of each context it joins. */
public class MapMarker extends LayoutShadowNode {
    private final BundleInfoProvider provider;

    public MapMarker(BundleInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setThemedContext(ThemedReactContext themedContext) {
        super.setThemedContext(themedContext);
        provider.addContextBundleInfoMap(themedContext, RuntimeConfig.forContext(themedContext));
    }
}

package krn;

import android.app.Activity;

import app.popup3.RenderType;
import pop.PopBuilder;

/** A pop whose content is a KRN (React Native) component of a bundle. */
public class KrnPopBuilder extends PopBuilder {
    public final String bundleId;
    public final String componentName;

    public KrnPopBuilder(Activity activity, String key, String bundleId, String componentName) {
        super(activity, key);
        this.bundleId = bundleId;
        this.componentName = componentName;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.Krn.instance;
    }
}

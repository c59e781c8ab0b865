/*
 * A PopBuilder for an activity and key that also holds a bundle id and always reports the shared
 * Tk render type.
 */
package tk;

import android.app.Activity;

import app.popup3.RenderType;
import pop.PopBuilder;

/** A pop whose content is a Tachikoma bundle. */
public class TkPopBuilder extends PopBuilder {
    public final String bundleId;

    public TkPopBuilder(Activity activity, String key, String bundleId) {
        super(activity, key);
        this.bundleId = bundleId;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.Tk.instance;
    }
}

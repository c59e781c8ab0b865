/*
 * A pop builder that passes the activity and key to PopBuilder, keeps the layout resource of the
 * pop's content, and always reports the Custom render type.
 */
package custom;

import android.app.Activity;

import app.popup3.RenderType;
import pop.PopBuilder;

/** A pop whose content is an app layout. */
public class CustomPopBuilder extends PopBuilder {
    public final int layoutRes;

    public CustomPopBuilder(Activity activity, String key, int layoutRes) {
        super(activity, key);
        this.layoutRes = layoutRes;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.Custom.instance;
    }
}

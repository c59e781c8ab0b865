/*
 * A pop builder that keeps the web page address it shows and reports the H5 render type for the
 * pop's content.
 */
package jsbridge2;

import android.app.Activity;

import app.popup3.RenderType;
import pop.PopBuilder;

/** A pop whose content is a web page. */
public class H5PopBuilder extends PopBuilder {
    public final String url;

    public H5PopBuilder(Activity activity, String key, String url) {
        super(activity, key);
        this.url = url;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.H5.instance;
    }
}

package plugin.loader;

import android.content.Context;

/** What plugin loading runs with: the host context. */
public class PluginLoaderContext {
    public final Context context;

    public PluginLoaderContext(Context context) {
        this.context = context;
    }
}

/*
 * Selector giving a plugin's name for the prefetch result log in CompositePluginSource.
 */
package app.plugin.prefetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Plugin2;

public final class PluginNameSelector extends Lambda<CharSequence> implements Function1<Plugin2, CharSequence> {
    public static final PluginNameSelector INSTANCE = new PluginNameSelector();

    public PluginNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Plugin2 plugin2) {
        String str;
        // A null plugin or a null name becomes an empty string.
        return (plugin2 == null || (str = plugin2.name) == null) ? "" : str;
    }
}

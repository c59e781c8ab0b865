/*
 * Event for a finished plugin batch: it hands event kind 2, the source and the plugin names to
 * PluginEvent.
 */
package plugin.install;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginCompletedEvent extends PluginEvent {
    public PluginCompletedEvent(int source, List<String> pluginNames) {
        super(2, source, pluginNames);
        // A null list is rejected only after the superclass constructor has already received it.
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}

/*
 * Progress update for plugin installation: it passes event kind 1, the source and the plugin names
 * to PluginEvent, plus a progress value that Gson serializes as "progress".
 */
package plugin.install;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginProgressEvent extends PluginEvent {
    @SerializedName("progress")
    public int progress;

    public PluginProgressEvent(int source, List<String> pluginNames, int progress) {
        super(1, source, pluginNames);
        // Null names are rejected only after the superclass has received them.
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
        this.progress = progress;
    }
}

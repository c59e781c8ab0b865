/*
 * Result event for a plugin install. It uses the same event kind 2 as the completion event and
 * adds four outcome fields that Gson serializes under snake_case names: user cancellation,
 * progress, whether the plugin was installed and whether dex2oat was disabled.
 */
package plugin.install;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginInstallResultEvent extends PluginEvent {
    @SerializedName("dex2oat_disabled")
    public boolean dex2oatDisabled;
    @SerializedName("plugin_installed")
    public boolean pluginInstalled;
    @SerializedName("progress")
    public int progress;
    @SerializedName("user_cancelled")
    public boolean userCancelled;

    public PluginInstallResultEvent(int code, int source, List<String> pluginNames, boolean userCancelled, int progress, boolean pluginInstalled, boolean dex2oatDisabled) {
        super(2, source, pluginNames);
        // Throws on a null list, but only after PluginEvent has already been given it.
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
        this.userCancelled = userCancelled;
        this.progress = progress;
        this.pluginInstalled = pluginInstalled;
        this.dex2oatDisabled = dex2oatDisabled;
    }
}

/*
 * PluginEvent for a shown loading dialog: passes 1 as the first super argument, together with
 * plugin type and names.
 */
package plugin.install;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插件加载弹窗展示时上报的事件类。
 */
public final class LoadingDialogEvent extends PluginEvent {
    public LoadingDialogEvent(int pluginType, List<String> pluginNames) {
        super(1, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}

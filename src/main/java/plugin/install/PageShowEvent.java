/*
 * PluginEvent for a shown install page: the constructor passes 2 as the first super argument,
 * along with plugin type and names.
 */
package plugin.install;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插件安装页面展示时上报的事件类。
 */
public final class PageShowEvent extends PluginEvent {

    /**
     * 构造一个页面显示事件。
     * @param pluginType 插件类型
     * @param pluginNames 涉及的插件名列表
     */
    public PageShowEvent(int pluginType, List<String> pluginNames) {
        super(2, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}

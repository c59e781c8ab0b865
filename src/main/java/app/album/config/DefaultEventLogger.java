/*
 * Event logger that drops click events, show events, stat packages and custom key-value pairs.
 * Each method body is empty, so callers get neither a record nor an error.
 */
package app.album.config;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/**
 * 默认事件日志记录器实现
 * 不做任何处理
 */
public final class DefaultEventLogger implements EventLogger {

    @Override
    public void logClickEvent(ClientEvent.ClickEvent clickEvent) {
    }

    @Override
    public void logShowEvent(ClientEvent.ShowEvent showEvent) {
    }

    @Override
    public void logStatPackage(ClientStat.StatPackage statPackage) {
    }

    @Override
    public void logCustomEvent(String key, String value) {
    }
}

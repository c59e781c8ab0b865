package app.album.config;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/**
 * 事件日志记录器接口
 */
public interface EventLogger {

    /**
     * 记录点击事件
     */
    void logClickEvent(ClientEvent.ClickEvent clickEvent);

    /**
     * 记录显示事件
     */
    void logShowEvent(ClientEvent.ShowEvent showEvent);

    /**
     * 记录统计包
     */
    void logStatPackage(ClientStat.StatPackage statPackage);

    /**
     * 记录自定义事件
     */
    void logCustomEvent(String key, String value);
}

/*
 * Declares one send callback taking text, a DanmakuSendType, nullable boxed Long start and end
 * times, and string parameters.
 */
package app.danmaku.panel;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;

import java.util.Map;

public interface DanmakuSender extends PanelCallback {
  void sendDanmaku(String text, DanmakuSendType sendType, Long startTime, Long endTime, Map<String, String> params);
}

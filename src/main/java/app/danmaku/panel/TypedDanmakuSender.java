/*
 * Declares one send callback taking text, a DanmakuSendType, style and extra strings, and
 * primitive current and total times.
 */
package app.danmaku.panel;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;

public interface TypedDanmakuSender extends PanelCallback {
  void sendTypedDanmaku(String text, DanmakuSendType sendType, String style, String extra, long currentTime, long totalTime);
}

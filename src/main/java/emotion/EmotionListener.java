/*
 * Callback contract with two events: a refreshed emotion list, and a click carrying business type,
 * emotion, position and view.
 */
package emotion;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.List;

/**
 * 表情面板点击的回调监听。
 */
public interface EmotionListener {
    void onEmotionsUpdated(List<EmotionInfo> emotions);

    void onEmotionClick(String bizType,
                        EmotionInfo emotion,
                        int pos, View view);
}

/*
 * Callback for a click on one emotion, passing the clicked view and its EmotionInfo.
 */
package emotion.panel;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

/**
 * 表情点击监听
 */
public interface EmotionClickListener {
    void onEmotionClick(View view, EmotionInfo emotionInfo);
}

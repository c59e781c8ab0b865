/*
 * Callbacks that tell a host about keyword changes and about which emotions are shown or clicked,
 * with the keyword and position.
 */
package app.emotion.gifsearch;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public interface SearchEmotionListener {
  void onKeywordChanged(String keyword);
  void onEmotionExposed(String keyword, EmotionInfo emotionInfo, int position);
  void onEmotionClick(String keyword, EmotionInfo emotionInfo, int position, View rootView);
}

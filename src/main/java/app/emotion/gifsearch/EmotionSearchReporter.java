/*
 * Static entry points for reporting a search, an item exposure and an item click with the
 * listener, keyword, emotion and position; each body is empty, so calls have no effect.
 */
package app.emotion.gifsearch;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public final class EmotionSearchReporter {
  public static void reportSearch(final SearchEmotionListener listener, String key) {
  }

  public static void reportExposure(final SearchEmotionListener listener, String key, EmotionInfo image, int pos) {
  }

  public static void reportClick(final SearchEmotionListener listener, String key, EmotionInfo image, int pos, View view) {
  }
}

package emotion.model;

import java.io.Serializable;
import java.util.List;

import xe.c_2;

/**
 * Holds the list of emotion packages under the real-time update key.
 */
public class EmotionUpdateConfig implements Serializable {
  @c_2("realTimeUpdateEmojiConfig")
  public List<EmotionPackageItem> mEmotionRealTimeUpdateConfigs;
}

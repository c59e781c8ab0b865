/*
 * Gson-mapped, serializable holder for the emotion package list read from the
 * realTimeUpdateEmojiConfig key.
 */
package emotion.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmotionUpdateConfig implements Serializable {
  @SerializedName("realTimeUpdateEmojiConfig")
  public List<EmotionPackageItem> mEmotionRealTimeUpdateConfigs;
}

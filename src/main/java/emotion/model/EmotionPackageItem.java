/*
 * Gson-mapped, serializable record naming one emotion package by its string id and integer type.
 */
package emotion.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EmotionPackageItem implements Serializable {
  @SerializedName("emotionPackageId")
  public String mEmotionPackageId;
  @SerializedName("emotionPackageType")
  public int mEmotionPackageType;
}

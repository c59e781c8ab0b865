package emotion.model;

import java.io.Serializable;

import xe.c_2;

/**
 * Serializable config entry; the annotation gives the key each field is read from.
 */
public class EmotionPackageItem implements Serializable {
  @c_2("emotionPackageId")
  public String mEmotionPackageId;
  @c_2("emotionPackageType")
  public int mEmotionPackageType;
}

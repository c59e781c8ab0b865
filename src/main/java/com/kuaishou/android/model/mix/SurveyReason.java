package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one answer option of a survey; the SerializedName annotations give the JSON key for each field.
 */
public class SurveyReason  implements Serializable{

  public static final long serialVersionUID = -1680029362113899635L;
  @SerializedName("score")
  public int mScore;

  @SerializedName("id")
  public String mScoreId;

  @SerializedName("text")
  public String mText;

  @SerializedName("toast")
  public String mToast;

}

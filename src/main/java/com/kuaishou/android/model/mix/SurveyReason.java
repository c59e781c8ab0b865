package com.kuaishou.android.model.mix;

import java.io.Serializable;

import xe.c_2;

/**
 * Holds one answer option of a survey; the c_2 annotations give the JSON key for each field.
 */
public class SurveyReason  implements Serializable{

  public static final long serialVersionUID = -1680029362113899635L;
  @c_2("score")
  public int mScore;

  @c_2("id")
  public String mScoreId;

  @c_2("text")
  public String mText;

  @c_2("toast")
  public String mToast;

}

/*
 * Gson mapping for the feed config. JSON keys differ from the field names, and mKcardOn stays true
 * when its key is absent.
 */
package app.config;

import network.freetraffic.IspFlowInfo;
import network.freetraffic.UrlTimestamp;

import com.google.gson.annotations.SerializedName;

public final class FeedConfig {

  @SerializedName("calveLioMessage")
  public IspFlowInfo mFeedGuide;

  @SerializedName("kcardOn")
  public boolean mKcardOn = true;

  @SerializedName("renwokanPromoteVideoToast")
  public UrlTimestamp mRenwokanPromoteVideoToast;
}

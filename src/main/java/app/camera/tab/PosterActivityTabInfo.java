/*
 * Gson-mapped description of an activity tab, where each field is bound to its JSON key by
 * SerializedName. The getters turn an empty id or topic into "" and strip one leading '#' from the
 * topic. toString prints a subset of the fields, with the expiry time formatted. Each method first
 * asks PatchProxy and returns that value when it differs from PatchProxyResult.class.
 */
package app.camera.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.DateUtils;

import java.io.Serializable;
import java.util.List;

import util.StringUtils;
import com.google.gson.annotations.SerializedName;

public class PosterActivityTabInfo implements Serializable {
  @SerializedName("topic")
  public String mTopic;

  @SerializedName("h5Url")
  public String mHtmlUrl;

  @SerializedName("tabName")
  public String mTabName;

  @SerializedName("captureTitle")
  public String mCaptureTitle;

  @SerializedName("activityId")
  public String mActivityId;

  @SerializedName("mostLeftTab")
  public boolean mMostLeftTab;

  @SerializedName("expireTime")
  public long mExpireTime;

  @SerializedName("orderBySources")
  public boolean mOrderBySources;

  /**
   * Because elements are typed as Object, Gson fills this list with generic values such as maps
   * and strings, not with a dedicated element class.
   */
  @SerializedName("sources")
  public List<Object> mSources;

  @SerializedName("disableCameraTabBottomTips")
  public boolean mIsDisableCameraTabBottomTag;

  @SerializedName("selectTabColor")
  public String mSelectTabColor;

  @SerializedName("unselectTabColor")
  public String mUnselectTabColor;

  /**
   * When StringUtils.isEmpty reports the id as empty, callers get "" rather than the stored value.
   */
  public String getActivityId() {
    Object result = PatchProxy.apply(null, this, PosterActivityTabInfo.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (StringUtils.isEmpty(mActivityId)) {
      return "";
    }
    return mActivityId;
  }

  public String getStandardTopic() {
    Object result = PatchProxy.apply(null, this, PosterActivityTabInfo.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    String topic = mTopic;
    if (StringUtils.isEmpty(topic)) {
      return "";
    }
    // charAt(0) is only reached after the isEmpty check, and only the first '#' is removed, so
    // "##fun" becomes "#fun" and "#" becomes "".
    if ('#' == topic.charAt(0)) {
      topic = topic.replaceFirst("#", "");
    }
    return topic;
  }

  @Override
  public String toString() {
    Object result = PatchProxy.apply(null, this, PosterActivityTabInfo.class, "3");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // The string leaves out the h5 url, sources and colors, and it passes mExpireTime through
    // DateUtils.formatTime instead of printing the raw long.
    return "PosterActivityTabInfo{" +
            "mActivityId='" + mActivityId + '\'' +
            ", mTabName='" + mTabName + '\'' +
            ", mTopic='" + mTopic + '\'' +
            ", mMostLeftTab=" + mMostLeftTab +
            ", mExpireTime=" + DateUtils.formatTime(mExpireTime) +
            '}';
  }
}

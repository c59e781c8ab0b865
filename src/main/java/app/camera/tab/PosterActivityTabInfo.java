package app.camera.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.DateUtils;

import java.io.Serializable;
import java.util.List;

import textutil.StringUtils2;
import xe.c_2;

/**
 * Poster activity tab settings parsed from JSON; mExpireTime is a long timestamp that toString
 * formats through DateUtils.
 */
public class PosterActivityTabInfo implements Serializable {
  @c_2("topic")
  public String mTopic;

  @c_2("h5Url")
  public String mHtmlUrl;

  @c_2("tabName")
  public String mTabName;

  @c_2("captureTitle")
  public String mCaptureTitle;

  @c_2("activityId")
  public String mActivityId;

  @c_2("mostLeftTab")
  public boolean mMostLeftTab;

  @c_2("expireTime")
  public long mExpireTime;

  @c_2("orderBySources")
  public boolean mOrderBySources;

  @c_2("sources")
  public List<Object> mSources;

  @c_2("disableCameraTabBottomTips")
  public boolean mIsDisableCameraTabBottomTag;

  @c_2("selectTabColor")
  public String mSelectTabColor;

  @c_2("unselectTabColor")
  public String mUnselectTabColor;

  /**
   * Returns "" rather than null when the id is missing, so callers can concatenate or compare
   * without a null check.
   */
  public String getActivityId() {
    Object result = PatchProxy.apply(null, this, PosterActivityTabInfo.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (StringUtils2.isEmpty(mActivityId)) {
      return "";
    }
    return mActivityId;
  }

  /**
   * Strips only one leading '#', so "##tag" becomes "#tag"; an empty or null topic gives "".
   */
  public String getStandardTopic() {
    Object result = PatchProxy.apply(null, this, PosterActivityTabInfo.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    String topic = mTopic;
    if (StringUtils2.isEmpty(topic)) {
      return "";
    }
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
    // Logs only identity and timing fields, not colors, URLs or sources.
    return "PosterActivityTabInfo{" +
            "mActivityId='" + mActivityId + '\'' +
            ", mTabName='" + mTabName + '\'' +
            ", mTopic='" + mTopic + '\'' +
            ", mMostLeftTab=" + mMostLeftTab +
            ", mExpireTime=" + DateUtils.formatTime(mExpireTime) +
            '}';
  }
}

/*
 * Serializable data holder, mapped by Gson, with image URL arrays for before and after the
 * linkage, a jump URL and a show duration; each field is read from the JSON key in its annotation.
 */
package app.popup7;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 联动弹窗
 */
public class LinkagePopupConfig implements Serializable {
  public static final long serialVersionUID = 1168438532703256852L;
  @SerializedName("afterLinkageImgUrl")
  public CDNUrl[] mAfterLinkageImgUrl;
  @SerializedName("beforeLinkageImgUrl")
  public CDNUrl[] mBeforeLinkageImgUrl;
  @SerializedName("jumpUrl")
  public String mJumpUrl;
  @SerializedName("showDuration")
  public long mShowDurationMs;
}

/*
 * Serializable popup settings mapped by Gson. Each field's JSON key comes from @SerializedName, so
 * renaming a Java field leaves the wire format unchanged.
 */
package app.popup7;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PopupConfig implements Serializable {

  public static final long serialVersionUID = 2731473993978218175L;
  @SerializedName("showDuration")
  public long mShowDurationMs;
  @SerializedName("jumpUrl")
  public String mJumpUrl;
  @SerializedName("enterDelay")
  public long mEnterDelayMs;
  @SerializedName("biz")
  public String mBiz;
  @SerializedName("imageUrlV2")
  public CDNUrl[] mImageUrlV2;
}

/*
 * Serializable model for an app id and its business link model. The Gson keys are appId and
 * businessModel. toString first asks PatchProxy.apply and returns its result unless the
 * PatchProxyResult class marker comes back.
 */
package app.publish;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import miniapp.BusinessLinkModel;

import com.google.gson.annotations.SerializedName;

public class MiniAppBusinessInfo implements Serializable {

  /**
   * Fixed so that the serialized form stays readable after the class changes.
   */
  public static final long serialVersionUID = 6546983845041374340L;

  @SerializedName("appId")
  public String mAppId;

  @SerializedName("businessModel")
  public BusinessLinkModel mBusinessLinkModel;

  @Override
  public String toString() {
    Object apply = PatchProxy.apply(null, this, MiniAppBusinessInfo.class, "1");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }

    return "MiniAppBusinessInfoModel{" + "mAppId='" + mAppId + '\'' + ", mBusinessLinkModel="
        + mBusinessLinkModel + '}';
  }
}

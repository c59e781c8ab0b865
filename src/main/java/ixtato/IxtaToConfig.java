/*
 * Holds one daily window, given as HH:mm begin and end times, together with a download type, a
 * strategy and a speed limit parsed from JSON. It also holds an enabled flag that
 * IxtaToManager.updateEnabledState fills in. Equality and hashing cover all six fields, including
 * enabled, so updateConfigs treats a change in the flag alone as a changed list.
 */
package ixtato;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Config for peak rate.
 **/
public class IxtaToConfig {
  //开始时间字符串格式为：HH:mm
  @SerializedName("beginTime")
  public String beginTime;
  //结束时间字符串格式为：HH:mm
  @SerializedName("endTime")
  public String endTime;
  //作用的下载类型
  @SerializedName("downloadType")
  public int downloadType;
  //限流策略
  @SerializedName("strategy")
  public int strategy;
  //限速值
  @SerializedName("limitSpeed")
  public int limitSpeed;
  //是否生效，该字段由 beginTime/endTime 计算得来
  @SerializedName("enabled")
  public transient boolean enabled;

  /**
   * A PatchProxy result other than the PatchProxyResult.class sentinel is used as the hash.
   * Otherwise Objects.hash combines the same fields that equals compares, so equal objects hash
   * equally.
   */
  @SuppressLint("NewApi")
  @Override
  public int hashCode() {
    Object patchWrapper =
        PatchProxy.apply(null, this, IxtaToConfig.class, "2");
    if (patchWrapper != PatchProxyResult.class) {
      return ((Number) patchWrapper).intValue();
    }
    return Objects.hash(beginTime, endTime, downloadType, strategy, limitSpeed, enabled);
  }

  /**
   * A non-sentinel PatchProxy result decides equality. Otherwise the getClass check means an
   * instance of a subclass never equals a plain IxtaToConfig.
   */
  @Override
  public boolean equals(Object object) {
    Object patchWrapper =
        PatchProxy.applyOneRefs(object, this, IxtaToConfig.class, "1");
    if (patchWrapper != PatchProxyResult.class) {
      return ((Boolean) patchWrapper).booleanValue();
    }
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    // Only an object of the same class reaches the cast. A null beginTime or endTime
    // here equals only a null value.
    IxtaToConfig that = (IxtaToConfig) object;
    return strategy == that.strategy &&
        downloadType == that.downloadType &&
        limitSpeed == that.limitSpeed &&
        enabled == that.enabled &&
        (beginTime == null ? that.beginTime == null : beginTime.equals(that.beginTime)) &&
        (endTime == null ? that.endTime == null : endTime.equals(that.endTime));
  }
}

/*
 * Serializable Gson model of a sampling trace setup: scene, type, version, sampling frequency,
 * time and count limits, thread policy, upload and unwinding switches, thread filter and time
 * bounds. The class keeps its no-argument constructor, so the field initializers act as defaults
 * for keys the JSON omits. The hitRate flag is transient, so it is set locally through setHitRate
 * and read through getHitRate.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

@Keep
public final class TraceConfigModel implements Serializable {

  @JvmField
  @SerializedName("scene")
  public String scene = "unknow";

  @JvmField
  @SerializedName("type")
  public long type = 1;

  @JvmField
  @SerializedName("version")
  public String version = "none";

  /**
   * The field name and the JSON key must match incoming data exactly as spelled, and renaming
   * either breaks mapping.
   */
  @JvmField
  @SerializedName("freqency")
  public long freqency = 100;

  @JvmField
  @SerializedName("timeLimit")
  public long timeLimit = 5;

  @JvmField
  @SerializedName("samplingCountLimit")
  public long samplingCountLimit = 10;

  /**
   * This field has no initializer, so it is 0 unless the JSON supplies it.
   */
  @JvmField
  @SerializedName("samplingRate")
  public long samplingRate;

  @JvmField
  @SerializedName("samplingThreadPolicy")
  public long samplingThreadPolicy = 1;

  /**
   * Transient, so both Gson and Java serialization skip it. It reads false after any
   * deserialization until setHitRate is called again.
   */
  public transient boolean hitRate;

  /**
   * 是否开启自动上报
   */
  @JvmField
  @SerializedName("isAutoUpload")
  public boolean isAutoUpload = true;

  /**
   * 是否使用快速栈回溯方案
   */
  @JvmField
  @SerializedName("useFastUnwind")
  public boolean useFastUnwind = true;

  /**
   * 标签，k-v形式
   */
  @JvmField
  @SerializedName("params")
  public String params = "{}";

  @JvmField
  @SerializedName("threadFilter")
  public String threadFilter;

  @JvmField
  @SerializedName("source")
  public int source = 1;

  /**
   * 是否只抓取Native的堆栈
   */
  @JvmField
  @SerializedName("onlyNative")
  public boolean onlyNative;

  /**
   * 是否开启PerfMonitor
   */
  @JvmField
  @SerializedName("enablePerfMonitor")
  public boolean enablePerfMonitor;

  @JvmField
  @SerializedName("onlyRunningThread")
  public boolean onlyRunningThread;

  @JvmField
  @SerializedName("enableNativeCustomTrace")
  public boolean enableNativeCustomTrace;

  @JvmField
  @SerializedName("dumpPureNative")
  public boolean dumpPureNative;

  @JvmField
  @SerializedName("dumpJavaNative")
  public boolean dumpJavaNative;

  @JvmField
  @SerializedName("beginTime")
  public long beginTime;

  @JvmField
  @SerializedName("endTime")
  public long endTime;

  @JvmField
  @SerializedName("onlyCustomTrace")
  public boolean onlyCustomTrace;

  @JvmField
  @SerializedName("createTime")
  public long createTime;

  public final boolean getHitRate() {
    return hitRate;
  }

  public final void setHitRate(boolean hitRate) {
    this.hitRate = hitRate;
  }
}

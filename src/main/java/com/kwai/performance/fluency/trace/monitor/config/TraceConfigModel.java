package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import java.io.Serializable;

import jf.c_2;

import vh3.d_2;

/**
 * Trace config model. The field defaults apply whenever a key is missing from the input.
 */
@Keep
public final class TraceConfigModel implements Serializable {

  @d_2
  @c_2("scene")
  public String scene = "unknow";

  @d_2
  @c_2("type")
  public long type = 1;

  @d_2
  @c_2("version")
  public String version = "none";

  /**
   * The JSON key is spelled "freqency" and must match the sender exactly; renaming it would break
   * parsing.
   */
  @d_2
  @c_2("freqency")
  public long freqency = 100;

  @d_2
  @c_2("timeLimit")
  public long timeLimit = 5;

  @d_2
  @c_2("samplingCountLimit")
  public long samplingCountLimit = 10;

  @d_2
  @c_2("samplingRate")
  public long samplingRate;

  @d_2
  @c_2("samplingThreadPolicy")
  public long samplingThreadPolicy = 1;

  /**
   * Transient, so it is excluded from Java serialization; it is set at runtime through setHitRate.
   */
  public transient boolean hitRate;

  /**
   * 是否开启自动上报
   */
  @d_2
  @c_2("isAutoUpload")
  public boolean isAutoUpload = true;

  /**
   * 是否使用快速栈回溯方案
   */
  @d_2
  @c_2("useFastUnwind")
  public boolean useFastUnwind = true;

  /**
   * 标签，k-v形式
   */
  @d_2
  @c_2("params")
  public String params = "{}";

  /**
   * No default is given, so this stays null when the key is absent.
   */
  @d_2
  @c_2("threadFilter")
  public String threadFilter;

  @d_2
  @c_2("source")
  public int source = 1;

  /**
   * 是否只抓取Native的堆栈
   */
  @d_2
  @c_2("onlyNative")
  public boolean onlyNative;

  /**
   * 是否开启PerfMonitor
   */
  @d_2
  @c_2("enablePerfMonitor")
  public boolean enablePerfMonitor;

  @d_2
  @c_2("onlyRunningThread")
  public boolean onlyRunningThread;

  @d_2
  @c_2("enableNativeCustomTrace")
  public boolean enableNativeCustomTrace;

  @d_2
  @c_2("dumpPureNative")
  public boolean dumpPureNative;

  @d_2
  @c_2("dumpJavaNative")
  public boolean dumpJavaNative;

  @d_2
  @c_2("beginTime")
  public long beginTime;

  @d_2
  @c_2("endTime")
  public long endTime;

  @d_2
  @c_2("onlyCustomTrace")
  public boolean onlyCustomTrace;

  @d_2
  @c_2("createTime")
  public long createTime;

  public final boolean getHitRate() {
    return hitRate;
  }

  public final void setHitRate(boolean hitRate) {
    this.hitRate = hitRate;
  }
}

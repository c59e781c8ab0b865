/*
 * Gson-mapped settings naming a begin class and method, an end class and method, a trace type and
 * a version. Each string defaults to empty and the type to 1 when the JSON leaves a key out.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

@Keep
public final class AnyTraceConfig {
  @JvmField
  @SerializedName("beginClass")
  public String beginClass = "";

  @JvmField
  @SerializedName("beginMethod")
  public String beginMethod = "";

  @JvmField
  @SerializedName("endClass")
  public String endClass = "";

  @JvmField
  @SerializedName("endMethod")
  public String endMethod = "";

  @JvmField
  @SerializedName("anyTraceType")
  public long anyTraceType = 1;

  @JvmField
  @SerializedName("version")
  public String version = "";
}

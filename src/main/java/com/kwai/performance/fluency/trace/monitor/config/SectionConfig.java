/*
 * Gson-mapped pair of begin and end section strings, both defaulting to empty when the JSON leaves
 * them out.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

@Keep
public final class SectionConfig {

  @JvmField
  @SerializedName("beginSection")
  public String beginSection = "";

  @JvmField
  @SerializedName("endSection")
  public String endSection = "";
}

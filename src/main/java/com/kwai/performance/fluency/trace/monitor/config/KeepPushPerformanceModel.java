/*
 * Serializable Gson model for a pushed task, with task and batch identifiers under snake_case JSON
 * keys, a source and sub-type, and a nested TraceConfigModel carried as flameGraphMessage.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

@Keep
public final class KeepPushPerformanceModel implements Serializable {

  @JvmField
  @SerializedName("task_id")
  public String taskID = "";

  @JvmField
  @SerializedName("batch_id")
  public String batchID = "";

  @JvmField
  @SerializedName("from")
  public long from;

  @JvmField
  @SerializedName("subType")
  public int subType;

  /**
   * This field has no initializer, so it stays null when the JSON lacks this key.
   */
  @JvmField
  @SerializedName("flameGraphMessage")
  public TraceConfigModel flameGraphMessage;
}

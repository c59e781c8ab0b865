package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import java.io.Serializable;

import jf.c_2;

import vh3.d_2;

/**
 * Serializable push model. It holds the trace config to run in flameGraphMessage, which stays null
 * unless it is supplied.
 */
@Keep
public final class KeepPushPerformanceModel implements Serializable {

  @d_2
  @c_2("task_id")
  public String taskID = "";

  @d_2
  @c_2("batch_id")
  public String batchID = "";

  @d_2
  @c_2("from")
  public long from;

  @d_2
  @c_2("subType")
  public int subType;

  @d_2
  @c_2("flameGraphMessage")
  public TraceConfigModel flameGraphMessage;
}

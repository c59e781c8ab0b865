package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import jf.c_2;

import vh3.d_2;

/**
 * Pair of section names that bound a trace. Both default to empty strings.
 */
@Keep
public final class SectionConfig {

  @d_2
  @c_2("beginSection")
  public String beginSection = "";

  @d_2
  @c_2("endSection")
  public String endSection = "";
}

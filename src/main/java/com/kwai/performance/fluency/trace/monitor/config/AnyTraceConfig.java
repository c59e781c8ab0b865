package com.kwai.performance.fluency.trace.monitor.config;

import androidx.annotation.Keep;

import jf.c_2;

import vh3.d_2;

/**
 * Config model whose fields are keyed by the JSON names given in the annotations; each default is
 * kept when its key is absent.
 */
@Keep
public final class AnyTraceConfig {
  @d_2
  @c_2("beginClass")
  public String beginClass = "";

  @d_2
  @c_2("beginMethod")
  public String beginMethod = "";

  @d_2
  @c_2("endClass")
  public String endClass = "";

  @d_2
  @c_2("endMethod")
  public String endMethod = "";

  @d_2
  @c_2("anyTraceType")
  public long anyTraceType = 1;

  @d_2
  @c_2("version")
  public String version = "";
}

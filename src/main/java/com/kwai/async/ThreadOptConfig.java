/*
 * Holds the switch key and two flags, both off by default, for the HandlerThread and executor
 * optimizations.
 */
package com.kwai.async;

import androidx.annotation.Keep;

/**
 * 优化配置。
 * 注意：不能进行内部代码混淆。
 */
@Keep
public class ThreadOptConfig {

  // 优化配置开关。
  public static final String KSWITCH_THREAD_LEVEL_OPT = "kswitch_thread_level_opt";

  // HandlerThread 与线程池优化开关。
  @Keep
  public boolean mEnableHandlerThreadOpt = false;
  @Keep
  public boolean mEnableExecutorOpt = false;

}

package com.kwai.yoda;

/** Start-up facts of the web container, reported with its pages. */
public class InitSDKInfo {
  /** Wall-clock time of the first answered offline package request of this process; null before it. */
  public Long firstOfflineRequestSuccessTime;
}

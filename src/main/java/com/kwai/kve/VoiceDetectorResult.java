/*
 * Pairs an error info with the voice-detection features of the audio tracks, both set in the
 * constructor and read through getters.
 */
package com.kwai.kve;

import androidx.annotation.NonNull;

public class VoiceDetectorResult {
  // 错误信息
  @NonNull
  public ErrorInfo mErrorInfo;
  // 音轨检测结果
  public VoiceDetectorFeature[] mFeatures;

  @NonNull
  public ErrorInfo getErrorInfo() {
    return mErrorInfo;
  }

  public VoiceDetectorFeature[] getFeatures() {
    return mFeatures;
  }

  public VoiceDetectorResult(@NonNull ErrorInfo info,
      VoiceDetectorFeature[] features) {
    mErrorInfo = info;
    mFeatures = features;
  }
}

package com.kwai.kve;

/**
 * 人声检测回调
 */
public interface VoiceDetectorCallback {

  /**
   * 返回给定参数对应的人声检测结果
   */
	VoiceDetectorResult getVoiceDetectorResult(VoiceDetectorParam param);
}

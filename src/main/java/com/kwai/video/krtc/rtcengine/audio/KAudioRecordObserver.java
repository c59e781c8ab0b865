package com.kwai.video.krtc.rtcengine.audio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * 音频采集结果回调
 *
 */
public interface KAudioRecordObserver {
  /**
   * 日志回调
   *
   * @param message
   */
  void onLogCallback(String message);
  /**
   * 音频编码后的结果回调
   *
   * @param directByteBuffer
   * @param size
   */
  void onAudioEncoded(ByteBuffer directByteBuffer, int size);
  /**
   * 音频采集结束的回调
   *
   * @param outputStats
   */
  void onAudioRecordFinished(long outputStats);

  /**
   * 音频采集错误的回调。
   * @param errorCode
   */
  void onAudioRecordError(@AudioRecordingErrorCode int errorCode);

  /**
   *            音频采集结束的回调以及当前的qos参数
   * @param stats value
   * @param extra
   */
  void onAudioRecordFinishedWithQos(long stats, String extra);

  /**
   * 音频采集完成的回调以及本次录音的路径
   *
   * @param stats   value
   * @param extra
   * @param audioFilePath
   * @param hasPlacedAudioEffectFile
   */
  void onAudioRecordFinishedWithQosAndPath(long stats, String extra, String audioFilePath,
                                           Boolean hasPlacedAudioEffectFile);

  /**
   *                   音频录制的原始PCM数据回调以及音频的采样率
   * @param directByteBuffer 当前的PCM数据
   * @param size data size
   * @param sampleRate the sample rate
   */
  void onAudioPreEncode(ByteBuffer directByteBuffer, int size,int sampleRate);

  /**
   * Source-retention marker for the error code passed to onAudioRecordError. It is not present at
   * runtime and lists no allowed values, so it gives no runtime checking.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface AudioRecordingErrorCode {}
}

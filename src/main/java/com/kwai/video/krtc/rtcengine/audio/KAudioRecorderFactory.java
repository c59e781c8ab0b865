/*
 * Chooses the KAudioRecorder implementation for a processor type, giving PatchProxy the first
 * chance to supply the recorder.
 */
package com.kwai.video.krtc.rtcengine.audio;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 *                   音频采集器的工厂类
 */
public class KAudioRecorderFactory {
  public static KAudioRecorder createAudioRecorder(KAudioRecorderConfig.KAudioProcessorType type, String audioContext, Context context) {
      Object result = PatchProxy.applyThreeRefs(type, audioContext, context, null, KAudioRecorderFactory.class, "1");
      if (result != PatchProxyResult.class) {
          return (KAudioRecorder) result;
      }
      // AudioRecorder receives both audioContext and the Android Context, MediaRecorder only
      // audioContext; any other constant throws IllegalArgumentException, and a null type throws
      // NullPointerException at this switch.
      switch (type) {
          case AudioRecorder:
              return new AudioRecordRecorder(audioContext, context);
          case MediaRecorder:
              return new MediaRecorderRecorder(audioContext);
          default:
              throw new IllegalArgumentException("Unsupported audio processor type: " + type);
      }
  }
}

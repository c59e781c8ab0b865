/*
 * Declares the control surface of a director. It covers configuration, ratio and audio mute, frame
 * sink registration, reset, stream clearing and release. It also covers per-channel bookkeeping of
 * stream ids and source states, and queries for stream status, priority, canvas size, counts,
 * layout index and readiness.
 */
package rtc.director;

import frame.FrameSink;
import rtcview.RtcRemoteView;
import settings.AudioEnvironment;

import java.util.ArrayList;

public interface DirectorControl {

  void setConfig(AudioEnvironment audioEnvironment);

  int setRatio(float ratio);

  void setAudioMuted(boolean muted, RtcRemoteView listener);

  void setStateListener(RtcRemoteView listener);

  /**
   * Sinks must be non-null, as the annotation on both add and remove states.
   */
  void addFrameListener(@androidx.annotation.NonNull FrameSink frameSink);

  void removeFrameListener(@androidx.annotation.NonNull FrameSink frameSink);

  void release();

  void resetState();

  void clearStreams();

  void removeUser(String userId);

  boolean isLocalStream(String streamId);

  int getStreamStatus(String streamId);

  void updateStreamIds(String channelId, ArrayList<String> streamIds);

  void removeStreamIds(String channelId, ArrayList<String> streamIds);

  void updateSourceState(String channelId, String sourceId, int state);

  int getSourceState(String sourceId);

  boolean isSameSource(String first, String second);

  int getStreamPriority(int index);

  int getParticipantCount();

  int getCanvasWidth();

  int getCanvasHeight();

  int getFrameCount();

  int getRecordState();

  int getLayoutIndex(String sourceId);

  boolean isDirectorReady();
}

package rtc.director;

/**
 * Receives raw video and audio payloads; data is declared non-null.
 */
public interface FrameCallback {

  void onVideoData(@annotation.NonNull byte[] data);

  void onAudioData(@annotation.NonNull byte[] data);
}

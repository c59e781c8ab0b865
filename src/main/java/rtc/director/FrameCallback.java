/*
 * Receives raw video and audio payloads as non-null byte arrays.
 */
package rtc.director;

public interface FrameCallback {

  void onVideoData(@androidx.annotation.NonNull byte[] data);

  void onAudioData(@androidx.annotation.NonNull byte[] data);
}

/*
 * Playback events from a cast session: readiness, start, pause, stop and completion, errors,
 * progress in seconds, and changes to URL, volume, mute and connection.
 */
package app.screencast;

public interface ScreencastListener {

  /**
   * 准备完成
   */
  void onReady();

  /**
   * 开始播放
   */
  void onStart();

  /**
   * 暂停播放
   */
  void onPause();

  /**
   * 停止播放
   */
  void onStop();

  /**
   * 错误回调
   *
   * @param errMsg 错误
   */
  void onError(String errMsg);

  /**
   * 播放完成
   */
  void onCompletion();

  void onProgress(long positionInSeconds);

  void onUrlChanged(String mediaUrl);

  void onVolumeChanged(float volume);

  void onMuteChanged(boolean isMute);

  void onDisconnect();
}

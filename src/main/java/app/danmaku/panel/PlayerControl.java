/*
 * Declares player callbacks to query playing state and progress, and to set volume, alpha, mute,
 * horizontal offset, scale, speed and size. Further callbacks update playing and volume state
 * together, reset and detach.
 */
package app.danmaku.panel;

public interface PlayerControl extends PanelCallback {
  boolean isPlaying();

  float getProgress();

  void setVolume(float volume);

  void setAlpha(float alpha);

  void setMuted(boolean isMuted);

  void setOffsetX(float offsetX);

  void setScale(float scale);

  void setSpeed(float speed);

  void setSize(int width, int height);

  void updateState(boolean isPlaying, boolean isVolumeOn);

  void reset();

  void onDetach();
}

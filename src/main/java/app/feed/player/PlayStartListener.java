/*
 * A no-argument callback that PlayEventDispatcher calls for each start event from an attached
 * player.
 */
package app.feed.player;

public interface PlayStartListener {

  /**
   * 开始播放时触发
   */
  void onPlayStart();
}

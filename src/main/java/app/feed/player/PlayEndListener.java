/*
 * A no-argument callback that PlayEventDispatcher calls for each end event from an attached
 * player.
 */
package app.feed.player;

public interface PlayEndListener {

  /**
   * 播放结束时触发
   */
  void onPlayEnd();
}

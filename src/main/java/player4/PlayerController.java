/*
 * Player control contract: seeking in milliseconds, speed, state queries, reset and listener
 * registration.
 */
package player4;

import player2.PlayerListener;

public interface PlayerController {

  void seekTo(int positionMs);

  void setSpeed(int value);

  boolean isPlaying();

  boolean isPrepared();

  boolean isBuffering();

  void reset();

  void addListener(PlayerListener listener);

  void removeListener(PlayerListener listener);
}

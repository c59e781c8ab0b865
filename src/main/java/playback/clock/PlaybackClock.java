/*
 * A live service holding a playback position and duration as longs.
 */
package playback.clock;

import app.live.service.LiveService;

public interface PlaybackClock extends LiveService {
  void setPosition(long pos);
  long getPosition();
  void setDuration(long duration);
}

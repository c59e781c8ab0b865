/*
 * A LiveService that adds readiness, an integer mode and codec support checks.
 */
package app.player3;

import app.live.service.LiveService;

public interface PlayerControl extends LiveService {
  int getMode();

  boolean isReady();

  void setMode(int i);

  boolean supportsCodec(int i);
}

package app.live.showevent;

import event.ShowEvent;

/**
 * Receives each show event as it is reported.
 */
public interface ShowEventListener {
  void onShowEvent(@d0.a_2 ShowEvent event);
}

/*
 * One callback that receives a non-null ShowEvent.
 */
package app.live.showevent;

import event.ShowEvent;

public interface ShowEventListener {
  void onShowEvent(@androidx.annotation.NonNull ShowEvent event);
}

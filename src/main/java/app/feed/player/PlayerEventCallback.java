/*
 * Declares hooks for a KwaiPlayer being attached or detached, setters for the current photo and
 * the playing flag, and a retry call that takes a JSON payload, two Runnables and an
 * ErrorListener.
 */
package app.feed.player;

import com.kwai.framework.player.core.KwaiPlayer;
import com.velbeno.gifshow.entity.QPhoto;

import social.model.JsonPayload;

public interface PlayerEventCallback {

  void onPlayerAttached(KwaiPlayer kwaiPlayer);

  void onPlayerDetached(KwaiPlayer kwaiPlayer);

  void setCurrentPhoto(QPhoto qPhoto);

  void setPlaying(boolean playing);

  void onRetry(JsonPayload jsonPayload, Runnable firstRunnable, ErrorListener errorListener,
      Runnable secondRunnable);
}

/*
 * Declares what a photo detail player offers: playback control, access to the underlying
 * multi-source player, lifecycle listeners, logging hooks and per-photo settings such as position,
 * layer, mute state and scale.
 */
package photo.detail.player;

import session.SessionKeyProvider;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.photo.detail.core.log.PhotoDetailLogger;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.BitSet;

import androidx.annotation.NonNull;
import player.media.MultiSourcePlayer;
import player.media.ObservableMultiSourcePlayer;

/**
 * A player for QPhoto.<br/>
 */
public interface PhotoDetailPlayer {

  /**
   * Play.<br/>
   */
  void play();

  /**
   * Pause media player.<br/>
   */
  void pause();

  /**
   * Release media player.<br/>
   */
  void release();

  /**
   * Stop the photo player.<br/>
   */
  void stop();

  void onViewDestroy();

  MultiSourcePlayer getController();

  ObservableMultiSourcePlayer getPlayer();

  void addListener(LifecycleListener listener);

  void removeListener(LifecycleListener listener);

  void logUrlEvent(String url, ClientEvent.UrlPackage pkg);

  SessionKeyProvider getDataProvider();

  /**
   * Callers must pass a non-null photo here and to setCurrentPhoto, as marked by NonNull;
   * onPhotoChanged carries no such mark.
   */
  void updatePhoto(@NonNull QPhoto photo);

  void reportEvent(@NonNull String eventName, String payload);

  void seekTo(int timeMs);

  void onScreenShown();

  void prepare();

  void setCurrentPhoto(@NonNull QPhoto photo);

  void onPhotoChanged(QPhoto photo);

  void setStartTime(long time);

  int getPosition();

  void setPosition(int timeMs);

  void setFlags(BitSet flags);

  void setLayer(int layerOrder);

  void setMuted(int mutedState);

  void setScale(int scaleRatio);

  void setLogListener(PhotoDetailLogger photoDetailLogger);

  String getPageSource();
}

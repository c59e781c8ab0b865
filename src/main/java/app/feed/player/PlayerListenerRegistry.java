/*
 * Declares adding and removing start and end listeners and attaching or detaching a KwaiPlayer.
 * PlayEventDispatcher implements it by adding its info listener to each attached player.
 */
package app.feed.player;

import com.kwai.framework.player.core.KwaiPlayer;

/**
 * 功能：播放开始/结束监听的注册
 */
public interface PlayerListenerRegistry {

  void addPlayStartListener(PlayStartListener playStartListener);

  void removePlayStartListener(PlayStartListener playStartListener);

  void removePlayEndListener(PlayEndListener playEndListener);

  void addPlayEndListener(PlayEndListener playEndListener);

  void attachPlayer(KwaiPlayer player);

  void detachPlayer(KwaiPlayer player);
}

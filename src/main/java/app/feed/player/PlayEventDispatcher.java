/*
 * Turns info events from attached players into play-start and play-end callbacks. attachPlayer
 * adds one shared info listener to a KwaiPlayer, and detachPlayer removes it. That listener passes
 * event code 3 to the start listeners and code 10101 to the end listeners, and ignores every other
 * code. The listeners are kept in two lists that skip duplicates and are called in the order they
 * were added.
 */
package app.feed.player;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.framework.player.core.KwaiPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PlayEventDispatcher implements PlayerListenerRegistry {

  public final List<PlayStartListener> playStartListeners = new ArrayList<>();
  public final List<PlayEndListener> playEndListeners = new ArrayList<>();

  /**
   * A single instance is shared by every attached player, so detachPlayer removes exactly what
   * attachPlayer added. Every branch returns false.
   */
  public final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
    @Override
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
      // When PatchProxy supports this class and returns something other than
      // PatchProxyResult.class, that Boolean is returned in place of the normal handling.
      if (PatchProxy.isSupport(getClass())) {
        Object applyThreeRefs = PatchProxy
            .applyThreeRefs(iMediaPlayer, what, extra, this, getClass(), "1");
        if (applyThreeRefs != PatchProxyResult.class) {
          return ((Boolean) applyThreeRefs).booleanValue();
        }
      }
      // 3 通知开始播放监听，10101 通知播放结束监听
      if (what == 3) {
        onPlayStart();
        return false;
      } else if (what != 10101) {
        return false;
      } else {
        onPlayEnd();
        return false;
      }
    }
  };

  @Override
  public void attachPlayer(KwaiPlayer player) {
    if (PatchProxy.applyVoidOneRefs(player, this, PlayEventDispatcher.class, "1")) {
      return;
    }
    // A null player throws here, before any listener is added.
    Intrinsics.checkNotNullParameter(player, "player");
    player.addOnInfoListener(this.infoListener);
  }

  @Override
  public void detachPlayer(KwaiPlayer player) {
    if (PatchProxy.applyVoidOneRefs(player, this, PlayEventDispatcher.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(player, "player");
    player.removeOnInfoListener(this.infoListener);
  }

  @Override
  public void removePlayStartListener(PlayStartListener playStartListener) {
    if (PatchProxy.applyVoidOneRefs(playStartListener, this, PlayEventDispatcher.class, "4")) {
      return;
    }
    Intrinsics.checkNotNullParameter(playStartListener, "playStartListener");
    // Removing a listener that was never added leaves the list unchanged.
    this.playStartListeners.remove(playStartListener);
  }

  @Override
  public void removePlayEndListener(PlayEndListener playEndListener) {
    if (PatchProxy.applyVoidOneRefs(playEndListener, this, PlayEventDispatcher.class, "6")) {
      return;
    }
    Intrinsics.checkNotNullParameter(playEndListener, "playEndListener");
    this.playEndListeners.remove(playEndListener);
  }

  @Override
  public void addPlayStartListener(PlayStartListener playStartListener) {
    if (PatchProxy.applyVoidOneRefs(playStartListener, this, PlayEventDispatcher.class, "3")) {
      return;
    }
    Intrinsics.checkNotNullParameter(playStartListener, "playStartListener");
    // contains uses equals, so adding an equal listener a second time does nothing and each
    // listener is called at most once per event.
    if (this.playStartListeners.contains(playStartListener)) {
      return;
    }
    this.playStartListeners.add(playStartListener);
  }

  @Override
  public void addPlayEndListener(PlayEndListener playEndListener) {
    if (PatchProxy.applyVoidOneRefs(playEndListener, this, PlayEventDispatcher.class, "5")) {
      return;
    }
    Intrinsics.checkNotNullParameter(playEndListener, "playEndListener");
    if (this.playEndListeners.contains(playEndListener)) {
      return;
    }
    this.playEndListeners.add(playEndListener);
  }

  private void onPlayStart() {
    if (PatchProxy.applyVoid(null, this, PlayEventDispatcher.class, "7")) {
      return;
    }
    // The loop walks the live list in the order listeners were added. A listener that adds or
    // removes start listeners during this loop makes the iterator throw
    // ConcurrentModificationException.
    for (PlayStartListener onPlayStart : this.playStartListeners) {
      onPlayStart.onPlayStart();
    }
  }

  private void onPlayEnd() {
    if (PatchProxy.applyVoid(null, this, PlayEventDispatcher.class, "8")) {
      return;
    }
    // The end listeners follow the same order and the same rule against changing the list during
    // the loop as onPlayStart.
    for (PlayEndListener onPlayEnd : this.playEndListeners) {
      onPlayEnd.onPlayEnd();
    }
  }
}

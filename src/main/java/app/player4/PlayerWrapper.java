/*
 * Adapts a player built from WayneBuildData to the PlayerControl interface by forwarding each call
 * to the one IKwaiMediaPlayer held in the public player field. Each method first offers the call
 * to PatchProxy. When the patch layer handles it (a non-sentinel result, or true from the void
 * variants), the method returns at once and the wrapped player is not touched. Otherwise the call
 * goes through only if player is non-null, so with no player the setters do nothing and the
 * forwarding getters fall back to 0 or null. The player is created once, in the constructor.
 */
package app.player4;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.player.kwai_player.AspectAwesomeCache;
import com.kwai.video.wayne.player.builder.KwaiMediaPlayerBuilder;
import com.kwai.video.wayne.player.builder.WayneBuildData;

import com.kwai.kds.player.PlayerControl;

import java.io.IOException;

import playerqos.ReleaseCallback;

/**
 * 进行player的包装
 *
 */
public final class PlayerWrapper implements PlayerControl {

  /**
   * Public and not final, so outside code may replace or null it; each forwarding method re-reads
   * and null-checks it on every call rather than caching it.
   */
  public IKwaiMediaPlayer player;

  /**
   * Builds the player synchronously from the given build data; if createPlayer throws IOException
   * no wrapper is constructed, and if it returns null every later call becomes a no-op or a
   * default value.
   */
  public PlayerWrapper(WayneBuildData buildData) throws IOException {
    KwaiMediaPlayerBuilder builder=new KwaiMediaPlayerBuilder(buildData);
    player=builder.createPlayer();

  }



  @Override
  public int getPlayerState() {
    // PatchProxyResult.class is the "not handled" sentinel: any other value is treated as the
    // patched result and unboxed through Number, so a patch must return a numeric object here or
    // the cast throws ClassCastException.
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "31");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Reads getVideoAlphaType from the wrapped player, defaulting to 0 when there is no player.
    return player != null ? player.getVideoAlphaType() : 0;

  }

  @Override
  public long getCurrentPosition() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "24");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    // With no player this returns 0, so callers cannot tell "no player" apart from "at the very
    // start".
    return player != null ? player.getCurrentPosition() : 0;
  }

  @Override
  public long getDuration() {
    return 0;
  }


  @Override
  public int getVideoHeight() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "2");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return player != null ? player.getVideoHeight() : 0;
  }

  @Override
  public int getVideoSarDen() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Width, height and the SAR numerator and denominator together give the display aspect. For
    // example, 1280×720 with SAR 1/1 gives 16:9. Without a player the denominator here is 0, so a
    // caller dividing by it must check first.
    return player != null ? player.getVideoSarDen() : 0;
  }

  @Override
  public int getVideoSarNum() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "3");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return player != null ? player.getVideoSarNum() : 0;
  }

  @Override
  public int getVideoWidth() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return player != null ? player.getVideoWidth() : 0;
  }

  @Override
  public String getVodStatJson() {
    Object result = PatchProxy.apply(null, this, PlayerWrapper.class, "33");
    if (result != PatchProxyResult.class) {
      // A patched result is cast straight to String; the no-player fallback is null, not an empty
      // string.
      return (String) result;
    }
    return player != null ? player.getVodStatJson() : null;
  }

  @Override
  public void pause() {
    // applyVoid returning true means the patch layer consumed the call, so the player's pause is
    // skipped entirely.
    if (PatchProxy.applyVoid(null, this, PlayerWrapper.class, "27")) {
      return;
    }
    if (player != null) {
      player.pause();
    }
  }

  @Override
  public void prepareAsync() {
    if (PatchProxy.applyVoid(null, this, PlayerWrapper.class, "23")) {
      return;
    }
    if (player != null) {
      player.prepareAsync();
    }
  }

  @Override
  public void start() {
    if (PatchProxy.applyVoid(null, this, PlayerWrapper.class, "28")) {
      return;
    }
    if (player != null) {
      player.start();
    }
  }

  @Override
  public void stepFrame() {
    if (PatchProxy.applyVoid(null, this, PlayerWrapper.class, "35")) {
      return;
    }
    if (player != null) {
      player.stepFrame();
    }
  }

  @Override
  public void setLooping(boolean looping) {
    // For primitive-argument setters isSupport is checked first, and the short-circuit && means
    // applyVoidOneRefs runs only when patching is enabled for this class.
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(looping, this, PlayerWrapper.class, "26")) {
      return;
    }
    if (player != null) {
      player.setLooping(looping);
    }
  }

  @Override
  public void releaseAsync(ReleaseCallback listener) {
    // The listener is handed to the player's asynchronous release; with no player it is never
    // passed on, so a caller waiting on it gets no callback from this method.
    if (PatchProxy.applyVoidOneRefs(listener, this, PlayerWrapper.class, "38")) {
      return;
    }
    if (player != null) {
      player.releaseAsync(listener);
    }
  }

  @Override
  public void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "18")) {
      return;
    }
    if (player != null) {
      // The argument is ignored here: whatever buffering listener the player holds is cleared by
      // setting null, even if it is not the one passed. The other remove methods below work the
      // same way for their listener types.
      player.setOnBufferingUpdateListener(null);
    }
  }

  @Override
  public void removeOnCompletionListener(IMediaPlayer.OnCompletionListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "10")) {
      return;
    }
    if (player != null) {
      player.setOnCompletionListener(null);
    }
  }

  @Override
  public void removeOnErrorListener(IMediaPlayer.OnErrorListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "12")) {
      return;
    }
    if (player != null) {
      player.setOnErrorListener(null);
    }
  }

  @Override
  public void removeOnInfoListener(IMediaPlayer.OnInfoListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "14")) {
      return;
    }
    if (player != null) {
      player.setOnInfoListener(null);
    }
  }

  @Override
  public void removeOnPreparedListener(IMediaPlayer.OnPreparedListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "6")) {
      return;
    }
    if (player != null) {
      player.setOnPreparedListener(null);
    }
  }

  @Override
  public void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "16")) {
      return;
    }
    if (player != null) {
      player.setOnSeekCompleteListener(null);
    }
  }

  @Override
  public void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "8")) {
      return;
    }
    if (player != null) {
      player.setOnVideoSizeChangedListener(null);
    }
  }

  @Override
  public void seekTo(long position) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(position, this, PlayerWrapper.class, "32")) {
      return;
    }
    if (player != null) {
      // The position is passed through as given; nothing here clamps it to the duration or rejects
      // negative values.
      player.seekTo(position);
    }
  }

  @Override
  public void setAudioStreamType(int audioStreamType) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(audioStreamType, this, PlayerWrapper.class, "19")) {
      return;
    }
    if (player != null) {
      player.setAudioStreamType(audioStreamType);
    }
  }

  @Override
  public void setDisplay(SurfaceHolder surfaceHolder) {
    if (PatchProxy.applyVoidOneRefs(surfaceHolder, this, PlayerWrapper.class, "34")) {
      return;
    }
    if (player != null) {
      // setDisplay, setSurface and setSurfaceTexture each hand an output target to the player
      // independently; this wrapper keeps no record of which one was set last.
      player.setDisplay(surfaceHolder);
    }
  }

  @Override
  public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "17")) {
      return;
    }
    if (player != null) {
      // Passing null here reaches the player as setOnBufferingUpdateListener(null), the same call
      // the matching remove method makes once past its own patch check.
      player.setOnBufferingUpdateListener(runnable);
    }
  }


  @Override
  public void setOnCompletionListener(IMediaPlayer.OnCompletionListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "9")) {
      return;
    }
    if (player != null) {
      player.setOnCompletionListener(runnable);
    }
  }

  @Override
  public void setOnErrorListener(IMediaPlayer.OnErrorListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "11")) {
      return;
    }
    if (player != null) {
      player.setOnErrorListener(runnable);
    }
  }

  @Override
  public void setOnInfoListener(IMediaPlayer.OnInfoListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "13")) {
      return;
    }
    if (player != null) {
      player.setOnInfoListener(runnable);
    }
  }

  @Override
  public void setOnPreparedListener(IMediaPlayer.OnPreparedListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "5")) {
      return;
    }
    if (player != null) {
      player.setOnPreparedListener(runnable);
    }
  }

  @Override
  public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "15")) {
      return;
    }
    if (player != null) {
      player.setOnSeekCompleteListener(runnable);
    }
  }

  @Override
  public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerWrapper.class, "7")) {
      return;
    }
    if (player != null) {
      player.setOnVideoSizeChangedListener(runnable);
    }
  }

  @Override
  public void setPlayerMute(boolean state) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(state, this, PlayerWrapper.class, "29")) {
      return;
    }
    if (player != null) {
      player.setPlayerMute(state);
    }
  }

  @Override
  public void setScreenOnWhilePlaying(boolean screenOn) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(screenOn, this, PlayerWrapper.class, "20")) {
      return;
    }
    if (player != null) {
      player.setScreenOnWhilePlaying(screenOn);
    }
  }

  @Override
  public void setSurface(Surface surface) {
    if (PatchProxy.applyVoidOneRefs(surface, this, PlayerWrapper.class, "36")) {
      return;
    }
    if (player != null) {
      player.setSurface(surface);
    }
  }

  @Override
  public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
    if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, PlayerWrapper.class, "37")) {
      return;
    }
    if (player != null) {
      player.setSurfaceTexture(surfaceTexture);
    }
  }

  @Override
  public void setVideoScalingMode(int videoScalingMode) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(videoScalingMode, this, PlayerWrapper.class, "25")) {
      return;
    }
    if (player != null) {
      player.setVideoScalingMode(videoScalingMode);
    }
  }

  @Override
  public void setAwesomeCacheCallback(AwesomeCacheCallback awesomeCacheCallback) {
    if (PatchProxy.applyVoidOneRefs(awesomeCacheCallback, this, PlayerWrapper.class, "22")) {
      return;
    }
    if (player != null) {
      // The cache callback goes to the player's AspectAwesomeCache rather than the player itself;
      // if the player exposes no cache aspect, the callback is dropped without error.
      AspectAwesomeCache aspectAwesomeCache = player.getAspectAwesomeCache();
      if (aspectAwesomeCache != null) {
        aspectAwesomeCache.setAwesomeCacheCallback(awesomeCacheCallback);
      }
    }
  }

  @Override
  public void setAutoPlay(boolean autoPlay) {
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidOneRefs(autoPlay, this, PlayerWrapper.class, "21")) {
      return;
    }
    // Auto-play maps onto the cache aspect's mode rather than a player flag: true sets mode 0 and
    // false sets mode 4. Without a player or a cache aspect nothing changes and no error is
    // raised.
    if (autoPlay) {
      if (player != null) {
        AspectAwesomeCache aspectAwesomeCache = player.getAspectAwesomeCache();
        if (aspectAwesomeCache != null) {
          aspectAwesomeCache.setCacheMode(0);
        }
      }
    } else {
      if (player != null) {
        AspectAwesomeCache aspectAwesomeCache = player.getAspectAwesomeCache();
        if (aspectAwesomeCache != null) {
          aspectAwesomeCache.setCacheMode(4);
        }
      }
    }
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    // Two primitive arguments go through applyVoidTwoRefs, guarded by the same isSupport check as
    // the single-argument setters.
    if (PatchProxy.isSupport(PlayerWrapper.class) && PatchProxy.applyVoidTwoRefs(leftVolume, rightVolume, this, PlayerWrapper.class, "30")) {
      return;
    }
    if (player != null) {
      // Left and right volumes are forwarded unchanged, with no range check in this wrapper.
      player.setVolume(leftVolume, rightVolume);
    }
  }
}

/*
 * Drives a director canvas on the engine from the channel layout. updateLayout stores a
 * ChannelRegistry and reloads it, and reloadStreamLayout fetches the participant streams for the
 * current channel and app user, sizes the canvas, and pushes the channels plus a ByteBuffer to
 * canvas 100. setupDirector and destroyDirector bracket the director's life, and directorReady and
 * canvasLayout record that state. The voice-party cut flag in config is switched off while the
 * director runs and switched back on at destroy. Each method first gives PatchProxy the chance to
 * supply its result.
 */
package rtc.director;

import android.graphics.Bitmap;

import com.kuaishou.snow.SnowException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import rtc.RtcCreateConfig;
import app.grid.Channel2;
import app.grid.ChannelRegistry;
import app.grid.Resolution;
import audio.LogFacade;
import audio.LogSink;
import params.RtcParamMap;
import settings.AudioEnvironment;
import video.VideoLayoutParams;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class RtcDirectorEngine extends DirectorBase implements DirectorRenderer {

  private static final String TAG = "KSRTCDirectorEngine";

  @androidx.annotation.NonNull
  public AudioEnvironment config;

  @androidx.annotation.NonNull
  public RtcParamMap sourceIdProvider;

  /**
   * Set to true by setupDirector and to false by destroyDirector; reloadStreamLayout reads it to
   * tear down a running director when the registry is null.
   */
  public boolean directorReady;

  /**
   * Canvas resolution of the last reload; null makes the next reload create the canvas.
   */
  public Resolution canvasLayout;

  /**
   * True only while setupDirector has switched config.videoEnableCutForVoiceParty off, so
   * destroyDirector knows to switch it back on.
   */
  public boolean cutForVoicePartyActive;

  public void destroyDirector() {
    if (PatchProxy.applyVoid(null, this, RtcDirectorEngine.class, "3")) {
      return;
    }
    LogFacade.log(TAG, "destroyDirector");
    // The director is stopped before canvas 100 is destroyed; this is the same canvas id that
    // setupDirector creates and updateCanvasLayout targets.
    this.engine.stopDirector();
    this.engine.destroyCanvas(100);
    // The proxy can skip this restore block on its own under key "4", while the stop above and the
    // reset below still run.
    if (!PatchProxy.applyVoid(null, this, RtcDirectorEngine.class, "4")) {
      if (this.cutForVoicePartyActive) {
        this.config.videoEnableCutForVoiceParty = true;
        this.cutForVoicePartyActive = false;
      }
      // Mixing is turned back on with whatever cut flag config now holds, for example true after
      // setup had cleared it.
      this.engine.setMixOptions(true, this.config.videoEnableCutForVoiceParty);
    }
    // Clearing both fields makes the next reloadStreamLayout build a new canvas.
    this.canvasLayout = null;
    this.directorReady = false;
  }

  public void reloadStreamLayout() {
        List participants;
        if (PatchProxy.applyVoid(null, this, RtcDirectorEngine.class, "5")) {
            return;
        }
        // Without a channel id nothing can be queried, so the room-id-only state set by onNotice
        // stops here.
        if (!hasChannelId()) {
            LogFacade.log(TAG, "reloadStreamLayout current channelId not valid");
            return;
        }
        participants = this.engine.getStreamLayout(this.channelId, this.config.appUserId);
        if (participants == null) {
            LogFacade.log(TAG, "reloadStreamLayout: arya stream layout for participant is not found");
            return;
        }
        // When the registry is null, a running director is destroyed; otherwise the method just
        // returns.
        if (this.layout == null) {
            LogFacade.log(TAG, "reloadStreamLayout: mKSRTCLayout is null");
            if (this.directorReady) {
                LogFacade.log(TAG, "reloadStreamLayout: mKSRTCLayout is null destroy director");
                destroyDirector();
                return;
            }
            return;
        }
        LogFacade.log(TAG, "reloadStreamLayout: participants size = " + participants.size());
        ChannelRegistry channelLayout = this.layout;
        Object apply = PatchProxy.apply(null, this, RtcDirectorEngine.class, "6");
        VideoLayoutParams layoutParams;
        if (apply != PatchProxyResult.class) {
            layoutParams = (VideoLayoutParams) apply;
        } else {
            layoutParams = new VideoLayoutParams(this.config.videoTargetWidth, this.config.videoTargetHeight, this.config.appUserId, this.engine.getLayoutMode());
        }
        // The layout params are built from the target video size, the app user and the engine
        // layout mode, and are installed before getResolution is called.
        channelLayout.listener = layoutParams;

        // The registry gets the raw participant list, and the participants variable is then reused
        // for the channels that getChannels returns.
        this.layout.items = participants;
        Resolution layoutSize = this.layout.getResolution();
        if (layoutSize == null) {
            LogFacade.log(TAG, "reloadStreamLayout: layoutSize is null");
            return;
        }
        // When no canvas is recorded, any existing director is torn down and a new one is created
        // at layoutSize without canvas mode.
        if (this.canvasLayout == null) {
            destroyDirector();
            setupDirector(layoutSize, false);
        }
        this.canvasLayout = layoutSize;

        participants = this.layout.getChannels();
        if (!PatchProxy.applyVoidOneRefs(participants, this, RtcDirectorEngine.class, "7")) {
            // A failed HashSet add marks a repeated sourceId; for the ids A, B, A, the second A is
            // rejected.
            HashSet hashSet = new HashSet();
            Iterator it = participants.iterator();
            // Only the first duplicated source id is reported
            while (it.hasNext()) {
                if (!hashSet.add(((Channel2) it.next()).sourceId)) {

                    RtcParamMap paramMap = this.sourceIdProvider;
                    Object apply2 = PatchProxy.apply(null, paramMap, RtcParamMap.class, "2");
                    // The report pairs the provider's sourceId, or the proxy's string, with the
                    // whole channel list.
                    String sourceIdText = apply2 != PatchProxyResult.class ? (String) apply2 : this.sourceIdProvider.sourceId.toString();
                    String channelsText = participants.toString();

                    SnowException.Detail detail = new SnowException.Detail(sourceIdText, channelsText);

                    SnowException snowException = new SnowException(detail);
                    // The exception is only written to the log sink, not thrown, so the reload
                    // goes on with the duplicates in place.
                    LogSink.sink.get().write(TAG, "find duplicated sourceId", snowException);
                    break;
                }
            }
        }

        ChannelRegistry channelLayout2 = this.layout;
        if (!PatchProxy.applyVoidOneRefs(participants, channelLayout2, ChannelRegistry.class, "2")) {
            for (Channel2 source : (List<Channel2>) participants) {
                // Channels are indexed by name so the registry can look them up later.
                channelLayout2.channelsByName.put(source.name, source);
            }
        }


        RtcCreateConfig rTCEngine = this.engine;
        ChannelRegistry rTCLayout = this.layout;
        Object apply3 = PatchProxy.applyOneRefs(participants, rTCLayout, ChannelRegistry.class, "1");
        // Without a proxy result, an empty direct ByteBuffer is sent as the layout data.
        ByteBuffer buffer = apply3 != PatchProxyResult.class ? (ByteBuffer) apply3 : ByteBuffer.allocateDirect(0);
        rTCEngine.updateCanvasLayout(100, participants, buffer, null, layoutSize);
    }

  @Override
  public void updateLayout(ChannelRegistry channelLayout) {
    if (PatchProxy.applyVoidOneRefs(channelLayout, this, RtcDirectorEngine.class, "9")) {
      return;
    }
    // The registry is stored before the reload reads it from this.layout; passing null destroys a
    // ready director.
    this.layout = channelLayout;
    reloadStreamLayout();
  }


  @Override
  public void drawFrame(Bitmap bitmap, int i) {
    // isSupport is checked first, so the proxy call that boxes i runs only when the proxy is
    // supported.
    if (PatchProxy.isSupport(RtcDirectorEngine.class)
            && PatchProxy.applyVoidTwoRefs(bitmap, Integer.valueOf(i), this, RtcDirectorEngine.class, "8")) {
      return;
    }
    this.engine.drawFrame(bitmap, i);
  }

  public void setupDirector(Resolution resolution, boolean withCanvasMode) {
    if (PatchProxy.isSupport(RtcDirectorEngine.class)
            && PatchProxy.applyVoidTwoRefs(resolution, Boolean.valueOf(withCanvasMode), this, RtcDirectorEngine.class, "1")) {
      return;
    }
    // Creates canvas 100 at the resolution's width and height.
    this.engine.createCanvas(resolution.getWidth(), resolution.getHeight(), 1, 100);
    // reloadStreamLayout passes false, which skips the canvas-mode call.
    if (withCanvasMode) {
      this.engine.setCanvasMode(100, 2);
    }
    if (!PatchProxy.applyVoid(null, this, RtcDirectorEngine.class, "2")) {
      // The cut flag is cleared and remembered only if it was on, so destroyDirector restores
      // exactly that case.
      if (this.config.videoEnableCutForVoiceParty) {
        this.config.videoEnableCutForVoiceParty = false;
        this.cutForVoicePartyActive = true;
      }
      // Inner mix is disabled in config and mixing is turned off before the director starts;
      // destroyDirector turns mixing back on but leaves videoEnableInnerMix false.
      this.config.videoEnableInnerMix = false;
      this.engine.setMixOptions(false, false);
    }
    this.engine.startDirector();
    // Ready is set only after startDirector returns.
    this.directorReady = true;
    LogFacade.log(TAG, "setup director success, canvasSize = [" + resolution.getWidth() + ", " + resolution.getHeight() + "]");
  }
}

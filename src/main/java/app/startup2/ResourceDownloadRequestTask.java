/*
 * Runnable that acts on one resource config event. It prepares the magic player listener and, when
 * the event says download is enabled, starts the live resource download with the event's timing.
 */
package app.startup2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.tti.module.MagicEmojiInitModule;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;

import env.RuntimeFlags;
import app.live.overlay.LiveRoomController;
import magic.player.PlayerListener;
import plugin.PluginManager;

public final class ResourceDownloadRequestTask implements Runnable {
  public final ResourceDownloadInitModule.ResourceConfigTimingEvent event;

  public ResourceDownloadRequestTask(ResourceDownloadInitModule.ResourceConfigTimingEvent event) {
    this.event = event;
  }

  @Override
  public final void run() {
    ResourceDownloadInitModule.ResourceConfigTimingEvent timingEvent = event;
    // Nothing happens until the runtime flag reports ready, so the event is dropped if it arrives
    // earlier.
    if (RuntimeFlags.ready) {
      RequestTiming timing = timingEvent.timing;
      boolean enabled = timingEvent.configEvent.enabled;
      // The patch hook is consulted only when MagicEmojiInitModule supports patching. A true hook
      // result skips the work below.
      if (!PatchProxy.isSupport(MagicEmojiInitModule.class)
          || !PatchProxy.applyVoidTwoRefs(timing, enabled, null, MagicEmojiInitModule.class, "2")) {
        PlayerListener listener = (PlayerListener) PluginManager.get(-210663843);
        // A disabled config still prepares an enabled listener but skips the download; a disabled
        // listener skips both steps.
        if (listener.isEnabled()) {
          listener.prepare();
          if (enabled) {
            ((LiveRoomController) PluginManager.get(-1492894991)).startDownload(false, false, timing, true);
          }
        }
      }
    }
  }
}

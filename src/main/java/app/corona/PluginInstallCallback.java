/*
 * Connects the plugin install outcome to a player request. On success it creates the player
 * through CoronaPluginService and stores the returned object as the context's attachment. On
 * failure it fails the emitter that was waiting for the switch result.
 */
package app.corona;

import io.reactivex.SingleEmitter;

import android.os.SystemClock;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;

public final class PluginInstallCallback implements InstallCallback {
    public final PlayerContext holder;
    public final SingleEmitter callback;

    public PluginInstallCallback(PlayerContext playerContext, SingleEmitter cb) {
        this.holder = playerContext;
        this.callback = cb;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.applyVoid(null, this, PluginInstallCallback.class, "1")) {
            return;
        }
        // Appends SystemClock.elapsedRealtime(), the milliseconds since boot, so the install
        // outcome can be timed in the log.
        PlayerContext.Companion.log("onSuccess  corona_base_plugin install" + SystemClock.elapsedRealtime());
        // The plugin is fetched by a fixed numeric id and cast to CoronaPluginService; the emitter
        // is passed to createPlayer, which reports the switch result.
        this.holder.attachment = ((CoronaPluginService) plugin.PluginManager.get(1241713784)).createPlayer(this.holder.photo, this.callback);
    }

    @Override
    public void onFailure(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, PluginInstallCallback.class, "2")) {
            return;
        }
        PlayerContext.Companion.log("onFail  corona_base_plugin install" + SystemClock.elapsedRealtime());
        // An install failure reaches the emitter as a PlaySourceSwitchException built with code 3;
        // the original exception is not passed on.
        callback.onError(new PlaySourceSwitcher.PlaySourceSwitchException(3));
    }
}

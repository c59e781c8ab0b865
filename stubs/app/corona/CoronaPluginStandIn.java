package app.corona;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.SingleEmitter;

/**
 * Stand-in for the corona base player plugin "corona_base_plugin" (a player engine plugin, not in the tree) behind
 * CoronaPluginService (plugin id 1241713784): it creates no player, so the play source fails as when the plugin
 * cannot be had (reason 3); reports are dropped.
 */
public class CoronaPluginStandIn implements CoronaPluginService {
    @Override
    public void reportEvent(Object attachment, String eventType, String eventKey, String eventValue) {
    }

    @Override
    public void reportStatus(Object attachment, String state) {
    }

    @Override
    public Object createPlayer(QPhoto photo, SingleEmitter<PlaySourceSwitcher.SwitchResult> cb) {
        cb.onError(new PlaySourceSwitcher.PlaySourceSwitchException(3));
        return null;
    }
}

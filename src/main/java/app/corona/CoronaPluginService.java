/*
 * Plugin contract for reporting events and status against an attachment object, and for creating a
 * player for a photo whose source-switch result goes to a single emitter.
 */
package app.corona;

import io.reactivex.SingleEmitter;

import plugin.Plugin;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.velbeno.gifshow.entity.QPhoto;

public interface CoronaPluginService extends Plugin {

    void reportEvent(Object attachment, String eventType, String eventKey, String eventValue);

    void reportStatus(Object attachment, String state);

    public Object createPlayer(QPhoto photo, SingleEmitter<PlaySourceSwitcher.SwitchResult> cb);
}

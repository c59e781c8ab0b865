/*
 * Declares a plugin that is generic over an item type T and a registry type. It returns its
 * registry and items and creates touch listeners for a voice party play view service and feed. It
 * also builds bindings from an observable string and a player controller.
 */
package app.live.overlay;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.feature.api.live.service.voiceparty.LiveVoicePartyPlayViewService;
import com.kwai.video.waynelive.LivePlayerController;

import java.util.List;

import observe.ObservableValue;
import plugin.Plugin;
import app.live.service.ServiceDefinition;
import live.touch.LiveTouchListener;
import tuple.BiValue;

public interface LiveVoicePartyHost<T, Registry> extends Plugin {
    Registry getRegistry();
    /**
     * Each binding pairs a Boolean with a ServiceDefinition in a BiValue, and implementations
     * decide what the flag means.
     */
    List<BiValue<Boolean, ServiceDefinition>> createBindings(ObservableValue<String> observableValue, LivePlayerController livePlayerController);
    List<T> getItems();
    LiveTouchListener createTouchListener(LiveVoicePartyPlayViewService liveVoicePartyPlayViewService, LiveStreamFeed liveStreamFeed);
}

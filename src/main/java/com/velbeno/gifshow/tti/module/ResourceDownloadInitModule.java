package com.velbeno.gifshow.tti.module;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import app.startup2.KeyConfigUpdateListener;
import app.startup2.ResourceDownloadRequestTask;
import env.RuntimeFlags;
import keyconfig.SelectObservableProvider;
import service.ServiceLocator;

/**
 * Start-up module of resource downloads: each resource config event (sent on key config updates) starts the
 * player plugin's resource download; the key config held at start sends the first one.
 */
public class ResourceDownloadInitModule extends InitModule {

    /** Whether resource downloads are on. */
    public static final class ResourceConfigEvent {
        public final boolean enabled;

        public ResourceConfigEvent(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "ResourceConfigEvent{enabled=" + enabled + "}";
        }
    }

    /** A resource config event with the timing of the request it comes from. */
    public static final class ResourceConfigTimingEvent {
        public final ResourceConfigEvent configEvent;
        public final RequestTiming timing;

        public ResourceConfigTimingEvent(ResourceConfigEvent configEvent, RequestTiming timing) {
            this.configEvent = configEvent;
            this.timing = timing;
        }
    }

    private volatile RequestTiming requestTiming = RequestTiming.COLD_START;

    public RequestTiming getRequestTiming() {
        return requestTiming;
    }

    @Override
    public void execute() {
        RxBus.INSTANCE.toObservable(ResourceConfigTimingEvent.class)
                .subscribe(event -> new ResourceDownloadRequestTask(event).run());
        RuntimeFlags.ready = true;
        new KeyConfigUpdateListener(this).onKeyConfigUpdated(
                ((SelectObservableProvider) ServiceLocator.get(910572950)).getCurrentConfig());
    }
}

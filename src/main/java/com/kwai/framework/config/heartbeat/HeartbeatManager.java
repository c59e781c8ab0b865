package com.kwai.framework.config.heartbeat;

import com.google.gson.JsonObject;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.utility.Log;

import java.util.HashMap;
import java.util.Timer;

import com.velbeno.gifshow.util.rx.RxBus;

import config.ConfigInitializer;
import config.DelayedHeartbeatTask;
import config.HeartbeatApi;
import config.HeartbeatConsumer;
import response.ApiResponse;
import service.ServiceLocator;

/**
 * Sends the heartbeat request to the server: once at start (with the start's timing), then every
 * PERIOD_MS while running. Each answer is posted on the RxBus as a {@link ResponseEvent}, which
 * hands it to the config sections that {@link ConfigInitializer} registers.
 */
public final class HeartbeatManager {

    static final long PERIOD_MS = 60_000L;
    private static final HeartbeatManager INSTANCE = new HeartbeatManager();

    public volatile boolean mRunning;
    private Timer timer;

    private HeartbeatManager() {
        // Off the posting thread, so the sections' work never holds up the bus's other events.
        RxBus.INSTANCE.toObservable(ResponseEvent.class, RxBus.ThreadMode.BACKGROUND)
                .subscribe(event -> ConfigInitializer.configManager.accept(event.response));
    }

    public static HeartbeatManager getInstance() {
        return INSTANCE;
    }

    /** Starts (or restarts) the periodic heartbeat; the first request carries timing. */
    public synchronized void startHeartbeat(RequestTiming timing) {
        stopHeartbeat();
        mRunning = true;
        timer = new Timer("heartbeat", true);
        timer.schedule(new DelayedHeartbeatTask(this, timing), 0, PERIOD_MS);
    }

    public synchronized void stopHeartbeat() {
        mRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void requestHeartbeat(RequestTiming timing) {
        HeartbeatApi api = ServiceLocator.get(-132976742);
        api.fetchHeartbeat("1", 0, (int) (System.currentTimeMillis() / 1000), "", new HashMap<>(), timing)
                .map(ApiResponse::body)
                .subscribe(new HeartbeatConsumer(timing), e -> Log.w("Heartbeat", "heartbeat failed: " + e));
    }

    /** The server's heartbeat answer and the timing of the request it answers. */
    public static final class ResponseEvent {
        public final JsonObject response;
        public final RequestTiming timing;

        public ResponseEvent(JsonObject response, RequestTiming timing) {
            this.response = response;
            this.timing = timing;
        }
    }
}

package com.kwai.chat.sdk.signal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.signal.ForegroundTask;
import app.signal.ListenerNotifyTask;
import signalapi.SignalReceiver;

/**
 * Hands long-link signals to the receivers subscribed to their type, under the current user, and
 * refreshes that user when the app comes to the foreground. Work runs on the given executor.
 */
public class SignalManager {

    /** Each receiver with the signal types it subscribed to. */
    public final Map<SignalReceiver, Set<String>> receivers = new ConcurrentHashMap<>();
    public volatile boolean appForeground;
    public final InnerReceiver innerReceiver = new InnerReceiver();
    private final Executor executor;
    private volatile SignalUser config = new SignalUser("");

    public SignalManager(Executor executor) {
        this.executor = executor;
    }

    private static final SignalManager INSTANCE = new SignalManager(java.util.concurrent.Executors.newSingleThreadExecutor());
    private final com.kwai.chat.kwailink.client.LinkClient linkClient = new com.kwai.chat.kwailink.client.LinkClient();

    /** The signal manager of the app's long link. */
    public static SignalManager getInstance() {
        return INSTANCE;
    }

    public com.kwai.chat.kwailink.client.LinkClient getLinkClient() {
        return linkClient;
    }

    public SignalUser getConfig() {
        return config;
    }

    public void refreshUser() {
        config = KwaiSignalDispatcher.sUserInfoSupplier.get();
    }

    public void setAppForeground(boolean foreground) {
        appForeground = foreground;
        if (foreground) {
            executor.execute(new ForegroundTask(this));
        }
    }

    /** What the long link calls with each signal it receives. */
    public class InnerReceiver {
        public final SignalManager outer = SignalManager.this;

        public void onSignal(String signalType, String signalData) {
            executor.execute(new ListenerNotifyTask(this, signalType, signalData));
        }
    }
}

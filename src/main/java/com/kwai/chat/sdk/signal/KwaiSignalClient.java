package com.kwai.chat.sdk.signal;

import app.message.GroupResponse;
import imserver.ImServer;

/**
 * The IM signal client of one sub-business (the main business when the tag is null): the session
 * its requests are sent in.
 */
public class KwaiSignalClient {
    private static final BizDispatcher<KwaiSignalClient> INSTANCES = new BizDispatcher<KwaiSignalClient>() {
        @Override
        public KwaiSignalClient create(String tag) {
            return new KwaiSignalClient(tag);
        }
    };

    public final String tag;
    private final SignalSession session = new SignalSession();

    public KwaiSignalClient(String tag) {
        this.tag = tag;
    }

    public static KwaiSignalClient getInstance() {
        return INSTANCES.get(null);
    }

    public static KwaiSignalClient getInstance(String tag) {
        return INSTANCES.get(tag);
    }

    public SignalSession getSession() {
        return session;
    }

    public static final int CONNECTION_CONNECTED = 2;
    public static final int CONNECTION_DISCONNECTED = 0;

    /** The long link's state: CONNECTION_CONNECTED while the server can be reached. */
    public int getConnectionStatus() {
        return ImServer.getInstance().connected ? CONNECTION_CONNECTED : CONNECTION_DISCONNECTED;
    }

    /** The server's clock (the in-process server shares the device clock). */
    public long getServerTime() {
        return System.currentTimeMillis();
    }

    /** The kind of client this device is to the IM server: an Android phone. */
    public static final int CLIENT_TYPE_ANDROID = 2;

    public int getClientType() {
        return CLIENT_TYPE_ANDROID;
    }

    /** The IM app id this client's requests carry. */
    public int getAppId() {
        return ImServer.APP_ID;
    }

    /** The client's settings as its requests carry them. */
    public Config getConfig() {
        return new Config(String.valueOf(getAppId()));
    }

    public static final class Config {
        private final String appId;

        public Config(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /** Sends one command over the long link and waits for the answer. */
    public GroupResponse sendSync(String command, byte[] data) {
        return sendSync(command, data, 10000);
    }

    public GroupResponse sendSync(String command, String traceContext, byte[] data) {
        return sendSync(command, data, 10000);
    }

    /**
     * Sends a command without waiting; the server's answer comes back as a packet to the receivers
     * of this client (with its command and sub-business set), as pushed packets do.
     */
    public void sendAsync(String command, byte[] data, boolean retry) {
        GroupResponse response = sendSync(command, data);
        for (PacketReceiver receiver : RECEIVERS) {
            receiver.onPacket(response);
        }
    }

    /** Receives the packets of the long link (answers to async sends and server pushes). */
    public interface PacketReceiver {
        void onPacket(GroupResponse packet);
    }

    public static final java.util.Set<PacketReceiver> RECEIVERS = new java.util.concurrent.CopyOnWriteArraySet<>();

    /** A packet the server pushes over the link for this client's sub-business and user, handed to the receivers. */
    public void push(String command) {
        GroupResponse packet = new GroupResponse();
        packet.setCommand(command);
        packet.setSubBiz(tag);
        packet.setUid(app.im.account.AccountHelper.getCurrentUserId());
        for (PacketReceiver receiver : RECEIVERS) {
            receiver.onPacket(packet);
        }
    }

    /** The answer carries the user the command was sent for, whoever is logged in when it comes back. */
    public GroupResponse sendSync(String command, byte[] data, int timeoutMs) {
        String uid = app.im.account.AccountHelper.getCurrentUserId();
        GroupResponse response = ImServer.getInstance().handle(uid, tag, command, data);
        response.setCommand(command);
        response.setSubBiz(tag);
        response.setUid(uid);
        updateSendAvailable();
        return response;
    }

    /** The user this client could last send for (null: it could not), as last told to the IM clients. */
    private static volatile String sSendAvailableUser;

    /**
     * Sending is available while the link is up and a user is signed in; each change (another user
     * counts as one) is told to the IM clients' send-available listener. Each request and each login or logout
     * asks it again; with no user signed in (the last one logged out) the listener clears the sends still tracked.
     */
    public void updateSendAvailable() {
        // The sub-business is mounted on the IM client: its sessions and groups sync when sending becomes available.
        app.message.client.MessageSdkClient.sMountSubBizSet.add(BizDispatcher.getStringOrMain(tag));
        String user = getConnectionStatus() == CONNECTION_CONNECTED && session.isLoggedIn()
                ? app.im.account.AccountHelper.getCurrentUserId() : null;
        app.message.client.MessageSdkClient.sSendAvailableListener.onSendAvailabilityCleared(session.isLoggedIn());
        synchronized (KwaiSignalClient.class) {
            if (java.util.Objects.equals(user, sSendAvailableUser)) {
                return;
            }
            sSendAvailableUser = user;
        }
        app.message.client.MessageSdkClient.sSendAvailableListener.onSendAvailableStateChanged(user != null);
    }
}

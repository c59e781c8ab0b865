/*
 * On every state change, whatever success and errCode hold, checks the master sub-business's store
 * for a conversation keyed by subBiz. Only when one exists does it start
 * MessageSdkClient.syncGroupAndSessionInfo for subBiz; onStart and onComplete do nothing.
 */
package app.message.client;

import app.chat.db.GroupClientRequest;
import app.chat.db.StateListener;

import logging.LogTrace;
import logging.Logger2;

import app.message.biz.KwaiConversationBiz;

import com.kwai.imsdk.KwaiConversation;

import proto.config.ServerConfig;

/**
 * 状态回调后，若子业务会话存在则同步群和会话信息
 */

public class SyncGroupSessionListener implements StateListener {
    public final ServerConfig.AggregationConfig aggregationConfig;
    public final String subBiz;
    public final LogTrace tracer;

    public SyncGroupSessionListener(final ServerConfig.AggregationConfig config, String subBiz, LogTrace tracer) {
        this.aggregationConfig = config;
        this.subBiz = subBiz;
        this.tracer = tracer;
    }

    @Override
    public void onStateChanged(boolean success, int errCode) {
        try {
            // The master client comes from aggregationConfig.masterSubBiz. If the lookup throws,
            // control lands in the catch block, which logs the error and returns without syncing.
            GroupClientRequest masterClient = MessageClient.forSubBiz(aggregationConfig.masterSubBiz);
            KwaiConversation conversation = KwaiConversationBiz.getInstance(masterClient.tag).getConversation(subBiz, 8);
            Logger2.debug(tracer.format("beforeSyncGroupAndSessionInfo") + " subBiz: " + this.subBiz + " kwaiConversation is null:" + (conversation == null));
            if (conversation != null) {
                MessageSdkClient.syncGroupAndSessionInfo(subBiz);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(tracer.formatError(e) + " getConversation failed");
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }
}

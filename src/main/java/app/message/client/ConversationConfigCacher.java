/*
 * Pass-through mapping step that returns the bizType unchanged. When the bizType's server config
 * asks for aggregation, it first registers a SyncGroupSessionListener with the SignalClient of the
 * aggregate biz. The key bizType + aggregateBiz is the same one MessageSdkFilter checks, so once
 * the listener is registered that filter rejects the bizType.
 */
package app.message.client;

import proto.config.ServerConfig;

import logging.LogTrace;

import app.im.message.SignalClient;

import io.reactivex.functions.Function;

public final class ConversationConfigCacher implements Function {
    public final LogTrace logger;

    @Override
    public final Object apply(Object obj) {
        LogTrace logger = this.logger;
        String bizType = (String) obj;
        ServerConfig.Config config = MessageSdkClient.getInstance(bizType).getConfig();
        // A null config, a missing aggregation block or needAggregate false leaves the callbacks
        // untouched.
        if (!(config == null || config.aggregation == null || !config.aggregation.needAggregate)) {
            ServerConfig.AggregationConfig aggregateConfig = config.aggregation;
            String key = bizType + aggregateConfig.aggregateBiz;
            SignalClient instance = SignalClient.getInstance(aggregateConfig.aggregateBiz);
            SyncGroupSessionListener listener = new SyncGroupSessionListener(aggregateConfig, bizType, logger);
            synchronized (instance) {
                instance.callbacks.put(key, listener);
            }
        }
        return bizType;
    }

    public ConversationConfigCacher(LogTrace logger) {
        this.logger = logger;
    }
}

/*
 * Predicate over a subBiz that decides whether it may proceed. It rejects a subBiz whose
 * aggregation config needs aggregation and whose listener is already registered under subBiz +
 * aggregateBiz, the key ConversationConfigCacher writes. Otherwise it passes only when a user id
 * is set and the signal client's connection status equals 2.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.SignalManager;

import proto.config.ServerConfig;

import app.im.account.AccountHelper;

import logging.LogTrace;
import logging.Logger2;

import app.im.message.SignalClient;

import io.reactivex.functions.Predicate;

public final class MessageSdkFilter implements Predicate {
    public final LogTrace logger;

    @Override
    public final boolean test(Object obj) {
        LogTrace logger = this.logger;
        String subBiz = (String) obj;
        ServerConfig.Config config = MessageSdkClient.getInstance(subBiz).getConfig();
        boolean passed = false;
        // With no config or no aggregation block, the aggregation check is skipped and only the
        // account and connection checks decide.
        if (!(config == null || config.aggregation == null)) {
            ServerConfig.AggregationConfig aggregateConfig = config.aggregation;
            String key = subBiz + aggregateConfig.aggregateBiz;
            boolean containsKey = SignalClient.getInstance(aggregateConfig.aggregateBiz).getCallbacks().containsKey(key);
            Logger2.logInfo(logger.withMessage(" clientConfigStatus: ") + " subBiz: " + subBiz + " needAggregate: " + aggregateConfig.needAggregate + " hasAddListener: " + containsKey);
            // Both conditions are needed: needAggregate without a registered listener, or a
            // listener with needAggregate false, falls through to the account check.
            if (aggregateConfig.needAggregate && containsKey) {
                return false;
            }
        }
        Logger2.debug("MessageSDKClient", "start filter, boolean = " + AccountHelper.getUserId());
        Logger2.debug("MessageSDKClient", "start filter, status = " + KwaiSignalClient.getInstance().getConnectionStatus());
        if (!TextUtils.isEmpty(AccountHelper.getUserId()) && KwaiSignalClient.getInstance().getConnectionStatus() == 2) {
            passed = true;
        }
        return passed;
    }

    public MessageSdkFilter(LogTrace logger) {
        this.logger = logger;
    }
}

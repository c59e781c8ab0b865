/*
 * Error-recovery function for a failed remote session create. It logs the error as a warning and
 * reports a failed create with the original start time. It then falls back to
 * client.createConversationSync with the same conversation and skipSync, returning its result in
 * place of the error.
 */
package app.message.client;

import logging.LogTrace;
import logging.Logger2;
import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.imsdk.KwaiConversation;
import im.report.ImStatsReporter;

public final class CreateErrorHandler implements io.reactivex.functions.Function {
    public final MessageClient client;
    public final LogTrace logger;
    public final KwaiConversation conversation;
    public final long startTime;
    public final boolean skipSync;

    @Override
    public final Object apply(Object value) throws MessageSDKException {
        MessageClient client = this.client;
        LogTrace logger = this.logger;
        KwaiConversation conversation = this.conversation;
        long startTime = this.startTime;
        boolean skipSync = this.skipSync;
        Throwable error = (Throwable) value;
        Logger2.warn(logger.traceError(error));
        // The second argument is 0 here and 1 in CreateSuccessHandler, which separates failed from
        // successful creates in the statistics.
        ImStatsReporter.getInstance(client.tag).reportConversationCreate(1, 0, conversation.getTargetType(), 0, startTime);
        // May throw MessageSDKException, which propagates as the stream's error instead of being
        // swallowed.
        return client.createConversationSync(conversation, skipSync);
    }

    public CreateErrorHandler(MessageClient client, LogTrace logger, KwaiConversation conversation, long startTime, boolean skipSync) {
        this.client = client;
        this.logger = logger;
        this.conversation = conversation;
        this.startTime = startTime;
        this.skipSync = skipSync;
    }
}

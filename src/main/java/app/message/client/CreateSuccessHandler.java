/*
 * Handles a session the server has created. It logs the session's id, category, seq and timestamp,
 * and reports a successful create. It then returns an Observable that first fills the conversation
 * through ConversationConverter and then stores it through SaveConversationMapper. skipSync is
 * inverted into updateCount, and that value goes to both steps.
 */
package app.message.client;

import logging.LogTrace;
import logging.Logger2;
import com.kwai.imsdk.KwaiConversation;
import im.report.ImStatsReporter;
import proto3.MessagePb;
import proto3.ProtoMessages;

public final class CreateSuccessHandler implements io.reactivex.functions.Function {
    public final MessageClient client;
    public final LogTrace logger;
    public final KwaiConversation conversation;
    public final long startTime;
    public final boolean skipSync;

    @Override
    public final Object apply(Object value) {
        MessageClient client = this.client;
        LogTrace logger = this.logger;
        KwaiConversation conversation = this.conversation;
        long startTime = this.startTime;
        boolean skipSync = this.skipSync;
        MessagePb.SessionInfo session = (MessagePb.SessionInfo) value;
        StringBuilder builder = new StringBuilder().append("create success ").append(session.conversationId).append(", ")
                .append(session.categoryId).append(", ").append(session.seq).append(", ");
        ProtoMessages.Timestamp timestampInfo = session.timestampInfo;
        // timestampInfo may be absent, in which case the text "null" is appended and no exception
        // is thrown.
        Logger2.verbose(logger.traceMessage(builder.append(timestampInfo != null ? Long.valueOf(timestampInfo.timestamp) : null).toString()));
        ImStatsReporter.getInstance(client.tag).reportConversationCreate(1, 1, conversation.getTargetType(), 0, startTime);
        // Example: skipSync false gives updateCount true, so the server's unread count is copied
        // onto the conversation and the save step is told to update it.
        boolean updateCount = !skipSync;
        // Conversion must come first because it writes the session fields and the holder that the
        // save step receives.
        return io.reactivex.Observable.just(session).flatMap(new ConversationConverter(client, conversation, updateCount)).flatMap(new SaveConversationMapper(client, updateCount));
    }

    public CreateSuccessHandler(MessageClient client, LogTrace logger, KwaiConversation conversation, long startTime, boolean skipSync) {
        this.client = client;
        this.logger = logger;
        this.conversation = conversation;
        this.startTime = startTime;
        this.skipSync = skipSync;
    }
}

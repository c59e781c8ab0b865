/*
 * Final step of a pull-old batch, run through runIfLoginUser. It logs the first message's target
 * and the batch size, reports the messages, then bulk inserts or updates them through MessageBiz
 * for the processor's sub-business. The list must be non-empty because run reads its first
 * element.
 */
package app.command;

import app.message.biz.MessageBiz;
import com.kwai.imsdk.msg.ChatMessage;
import logging.Logger2;
import monitor.MessageReporter;

import java.util.ArrayList;

public final class PullOldEndTask implements Runnable {
    public final PullOldCommandProcessor processor;
    public final ArrayList<ChatMessage> messages;

    @Override
    public final void run() {
        Logger2.trace("start processPullOldMsgEnd target=" + messages.get(0).getTarget() + " size " + messages.size());
        MessageReporter.report("PullOldCommandProcessor", messages);
        MessageBiz.getInstance(processor.subBiz).bulkInsertOrUpdate(messages);
    }

    public PullOldEndTask(PullOldCommandProcessor processor, ArrayList<ChatMessage> messages) {
        this.processor = processor;
        this.messages = messages;
    }
}

/*
 * Runnable that handles one received message for a TimingRecord. It first refreshes the sender's
 * conversation status with the given delay value. It then dispatches the message at once with its
 * sequence, unless the processor type is 5, a positive delayBase is configured and shouldDelay
 * agrees. In that case it schedules the dispatch on the io scheduler after a random wait, through
 * DelayedReceiveConsumer.
 */
package app.command;

import com.kwai.imsdk.msg.ChatMessage;
import proto.config.ServerConfig;
import io.reactivex.internal.functions.Functions;
import logging.Logger2;
import app.device.session.OnlineStatusManager;
import io.reactivex.Observable;
import sampling.SampleConfigs;
import app.im.util.ImSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * @description 接受消息
 */
public final class ReceiveMsgTask implements Runnable {
    public final TimingRecord processor;
    public final ChatMessage message;
    public final int delay;
    public final long seq;

    @Override
    public final void run() {
        // 更新用户状态
        OnlineStatusManager.getInstance(processor.subBiz)
                .refreshConversationStatus(message.getSender(), delay);

        ServerConfig.PushConfig pushConfig = SampleConfigs.getInstance(processor.subBiz).pushConfig;
        int delayBase;
        if (pushConfig != null) {
            delayBase = pushConfig.delayBase;
        } else {
            delayBase = 0;
        }
        if (processor.type == 5 && delayBase > 0 && processor.shouldDelay(message)) {
            // The wait is uniform between min(delayBase, 2000) and max(delayBase, 2000) ms: with
            // delayBase 5000 it is 2000 + random*3000, and with delayBase 500 it is 500 +
            // random*1500.
            int delayTimeMs = (int) (Math.random() * Math.abs(delayBase - 2000)) + Math.min(delayBase, 2000);
            Logger2.info("PushCommandProcessor", "delayHandleReceivedMsg delayTimeMs: " + delayTimeMs);
            Observable.timer(delayTimeMs, TimeUnit.MILLISECONDS, ImSchedulers.io)
                    .subscribe(new DelayedReceiveConsumer(processor, seq, delayTimeMs, message), Functions.emptyConsumer());
        } else {
            processor.dispatchMessage(seq, message);
        }
    }

    public ReceiveMsgTask(TimingRecord processor,
                          ChatMessage message,
                          int delay,
                          long seq) {
        this.processor = processor;
        this.message = message;
        this.delay = delay;
        this.seq = seq;
    }
}

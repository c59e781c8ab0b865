/*
 * RxJava Consumer that serves as the timer callback for a postponed received message. It ignores
 * the value the timer emits and hands the stored message to TimingRecord.dispatchMessage, passing
 * the stored timestamp plus the delay as the first argument.
 */
package app.command;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Consumer;

public final class DelayedReceiveConsumer implements Consumer<Long> {
    public final TimingRecord processor;
    public final long timestamp;
    public final int delay;
    public final ChatMessage message;

    @Override
    public final void accept(Long t) {
        processor.dispatchMessage(timestamp + delay, message);
    }

    public DelayedReceiveConsumer(TimingRecord processor,
                                  long timestamp,
                                  int delay,
                                  ChatMessage message) {
        this.processor = processor;
        this.timestamp = timestamp;
        this.delay = delay;
        this.message = message;
    }
}

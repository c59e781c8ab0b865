package app.message.client;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Comparator;

import com.kwai.imsdk.msg.ChatMessage;

/**
 * Orders messages by seq, descending.
 */
public final class SeqComparator implements Comparator {
    public static final SeqComparator INSTANCE = new SeqComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        BizDispatcher bizDispatcher = MessageClient.dispatcher;
        // The seq values are compared directly, so any gap between them keeps the order.
        return Long.compare(((ChatMessage) obj2).getSeq(), ((ChatMessage) obj).getSeq());
    }

    public SeqComparator() {
    }
}

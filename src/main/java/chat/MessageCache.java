package chat;

import app.im.model.SeqRange;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The messages of one chat session held in memory: the stored ones newest first, the outgoing
 * ones still waiting for their seq, and the seq ranges the stored ones cover (highest first).
 */
public class MessageCache {
    public final List<ChatMessage> messages = new ArrayList<>();
    public final List<ChatMessage> pending = new ArrayList<>();
    public final Set<String> keys = new HashSet<>();
    public final SeqRanges seqRanges = new SeqRanges();

    /** The seq ranges the cached messages cover, highest first. */
    public static class SeqRanges {
        public final List<SeqRange> ranges = new ArrayList<>();
    }

    /** Identifies a message across its send: its sender and client seq, e.g. "u1_42". */
    public static String keyOf(ChatMessage message) {
        return message.getSender() + "_" + message.getClientSeq();
    }

    /**
     * Adds the message, or replaces the cached one with the same key when replace is set. An
     * outgoing message (sending) goes to the pending list until it has a seq.
     */
    public synchronized void put(ChatMessage message, boolean sending, boolean replace) {
        String key = keyOf(message);
        if (keys.contains(key)) {
            if (!replace) {
                return;
            }
            removeByKey(key);
        }
        keys.add(key);
        if (sending && message.getSeq() <= 0) {
            pending.add(message);
        } else {
            messages.add(message);
        }
    }

    public synchronized void remove(ChatMessage message, boolean notify) {
        removeByKey(keyOf(message));
        if (notify) {
            notifyChanged();
        }
    }

    private void removeByKey(String key) {
        keys.remove(key);
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (key.equals(keyOf(messages.get(i)))) {
                messages.remove(i);
            }
        }
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (key.equals(keyOf(pending.get(i)))) {
                pending.remove(i);
            }
        }
    }

    /** Re-sorts the messages newest first and recomputes the seq ranges they cover. */
    public synchronized void notifyChanged() {
        Collections.sort(messages, (a, b) -> Long.compare(b.getSeq(), a.getSeq()));
        seqRanges.ranges.clear();
        long upper = -1;
        long lower = -1;
        for (ChatMessage message : messages) {
            long seq = message.getSeq();
            if (upper < 0) {
                upper = seq;
                lower = seq;
            } else if (seq == lower - 1 || seq == lower) {
                lower = seq;
            } else {
                seqRanges.ranges.add(new SeqRange(lower, upper));
                upper = seq;
                lower = seq;
            }
        }
        if (upper >= 0) {
            seqRanges.ranges.add(new SeqRange(lower, upper));
        }
    }
}

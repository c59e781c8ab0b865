/*
 * Orders messages by where their seq sits in the requested seq list, using a map from seq to
 * index.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.Comparator;
import java.util.Map;

public final class SeqOrderComparator implements Comparator<ChatMessage> {
    public final Map<Long, Integer> seqIndexMap;

    public SeqOrderComparator(Map<Long, Integer> seqIndexMap) {
        this.seqIndexMap = seqIndexMap;
    }

    @Override
    public final int compare(ChatMessage o1, ChatMessage o2) {
        // Every message's seq must be a key of the map, since unboxing a missing entry throws; the
        // non-negative indices keep the subtraction from overflowing.
        int index1 = seqIndexMap.get(o1.getSeq());
        int index2 = seqIndexMap.get(o2.getSeq());
        return index1 - index2;
    }
}

/*
 * Orders messages by where their clientSeq sits in the caller's request list, which the map holds
 * as clientSeq to index.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.Comparator;
import java.util.Map;

public final class ClientSeqOrderComparator implements Comparator<ChatMessage> {
    public final Map<Long, Integer> clientSeqIndexMap;

    public ClientSeqOrderComparator(Map<Long, Integer> clientSeqIndexMap) {
        this.clientSeqIndexMap = clientSeqIndexMap;
    }

    @Override
    public final int compare(ChatMessage o1, ChatMessage o2) {
        // Each message's clientSeq must be a key of the map, since unboxing a missing entry
        // throws; the indices are list positions, so the subtraction cannot overflow.
        int index1 = clientSeqIndexMap.get(o1.getClientSeq());
        int index2 = clientSeqIndexMap.get(o2.getClientSeq());
        return index1 - index2;
    }
}

/*
 * Last step of the skip-local pipeline; it reorders the merged list to follow the requested seqs
 * and returns that same list, sorted in place.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SortBySeqFunction implements Function<List<ChatMessage>, List<ChatMessage>> {

    public final List<Long> seqs;

    public SortBySeqFunction(List<Long> seqs) {
        this.seqs = seqs;
    }

    @Override
    public final List<ChatMessage> apply(List<ChatMessage> messages) {
        // 按传入seq的顺序排序
        HashMap<Long, Integer> map = new HashMap<>(16);
        // For seqs [7, 3, 9] the map is {7:0, 3:1, 9:2}, so messages with seqs 9 and 7 come out as
        // 7, 9; a repeated seq keeps its last index.
        for (int i = 0; i < seqs.size(); i++) {
            map.put(seqs.get(i), i);
        }
        Collections.sort(messages, new SeqOrderComparator(map));
        return messages;
    }
}

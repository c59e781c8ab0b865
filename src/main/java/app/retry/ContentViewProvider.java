package app.retry;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local marks of one business's messages while a delete is retried: the mark of each message
 * (by conversation and client seq), set before the server is asked.
 */
public class ContentViewProvider {
    public static final BizDispatcher<ContentViewProvider> FACTORY = new BizDispatcher<ContentViewProvider>() {
        @Override
        public ContentViewProvider create(String bizId) {
            return new ContentViewProvider(bizId);
        }
    };

    public final String bizId;
    public final Map<String, Integer> marks = new ConcurrentHashMap<>();

    public ContentViewProvider(String bizId) {
        this.bizId = bizId;
    }

    public static ContentViewProvider getInstance(String bizId) {
        return FACTORY.get(bizId);
    }

    public void markDeleted(List<Long> clientSeqs, String target, int targetType, int mark) {
        for (Long clientSeq : clientSeqs) {
            marks.put(target + "_" + targetType + "_" + clientSeq, mark);
        }
    }

    /** Whether retry entries may be dropped for these targets: there is a target and a key they were stored under. */
    public boolean isRetryAllowed(List<Long> targetIds, String bizKey) {
        return targetIds != null && !targetIds.isEmpty() && bizKey != null;
    }

    public Integer getMark(String target, int targetType, long clientSeq) {
        return marks.get(target + "_" + targetType + "_" + clientSeq);
    }
}

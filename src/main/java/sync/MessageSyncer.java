package sync;

import com.kwai.imsdk.internal.ChatMessageManager;

/** The seq bookkeeping a chat session shares with its syncer: which seqs the session holds. */
public class MessageSyncer {
    public final String instanceKey;
    public final ChatMessageManager.SeqSet seqs;

    public MessageSyncer(String instanceKey, ChatMessageManager.SeqSet seqs) {
        this.instanceKey = instanceKey;
        this.seqs = seqs;
    }

    public boolean contains(long seq) {
        return seqs.seqs.contains(seq);
    }
}

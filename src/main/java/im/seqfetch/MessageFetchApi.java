/*
 * Contract for seq-based message lookups within one conversation; each method answers
 * asynchronously through a ValueCallback2 instead of returning a value, and SeqMessageFetcher
 * implements both.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import app.chat.db.ValueCallback2;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;

public interface MessageFetchApi {

    /**
     * 根据clientSeq 从本地数据库拉取消息
     */
    void findMessagesBySeqFromLocal(ImTarget conversation,
                                    List<Long> seqIds,
                                    ValueCallback2<List<ChatMessage>> completed);

    /**
     * 根据seq拉取消息, 本地数据库缺失的seq再从服务端拉取
     * 当不需要从本地拉取的时候  直接走服务端
     */
    void findMessagesBySeqSkipLocal(ImTarget conversation,
                                    List<Long> seqIds,
                                    boolean skipLocal,
                                    ValueCallback2<List<ChatMessage>> completed);

}

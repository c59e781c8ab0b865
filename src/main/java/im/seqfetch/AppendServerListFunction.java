/*
 * Joins the server-fetched messages with the local ones given at construction into one list,
 * server messages first and local ones after; SortBySeqFunction puts them back into the requested
 * order later.
 */
package im.seqfetch;

import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class AppendServerListFunction implements Function<List<ChatMessage>, List<ChatMessage>> {

    public final List<ChatMessage> localMessages;

    public AppendServerListFunction(List<ChatMessage> chatMessages) {
        localMessages = chatMessages;
    }

    @Override
    public final List<ChatMessage> apply(List<ChatMessage> serverMessages) {
        // A null or empty server result becomes a new ArrayList, so addAll below always has a
        // mutable list to write into.
        if (CollectionUtils.isCollectionEmpty(serverMessages)) {
            serverMessages = new ArrayList<>();
        }
        Logger2.log("findMessagesBySeqFromServer result list size = " + serverMessages.size());
        // Mutates and returns the incoming list: server [m2] plus local [m1, m3] gives [m2, m1,
        // m3].
        serverMessages.addAll(localMessages);
        return serverMessages;
    }
}

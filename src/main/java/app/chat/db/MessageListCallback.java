package app.chat.db;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public interface MessageListCallback {

    /**
     * 获取结果
     *
     * @param messages messages列表
     * @param nextPcursor next pcursor
     * @param code result code
     */
    void onResult(List<KwaiConversation> messages, String nextPcursor, int code);
}

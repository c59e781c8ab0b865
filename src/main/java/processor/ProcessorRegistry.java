package processor;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ChatMessage;

import app.im.account.AccountHelper;
import app.message.biz.MessageBiz;

/**
 * The outgoing-message processor of each IM instance. The default one stamps a message the way a
 * send needs it: a client seq, the creation time and the current user as sender, where unset.
 */
public class ProcessorRegistry {
    public static final BizDispatcher<ProcessorRegistry> registry = new BizDispatcher<ProcessorRegistry>() {
        @Override
        public ProcessorRegistry create(String instanceKey) {
            return new ProcessorRegistry();
        }
    };

    public volatile MessageProcessor processor = new MessageProcessor() {
        @Override
        public void process(ChatMessage message) {
            if (message.getClientSeq() == 0) {
                message.setClientSeq(MessageBiz.nextSequence());
            }
            if (message.getCreateTime() == 0) {
                message.setCreateTime(System.currentTimeMillis());
            }
            if (TextUtils.isEmpty(message.getSender())) {
                message.setSender(AccountHelper.getCurrentUserId());
            }
        }
    };
}

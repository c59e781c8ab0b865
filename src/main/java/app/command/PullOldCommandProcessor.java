/*
 * Turns a pull-old response into ChatMessages and stores them. Each Condition in the decoded
 * PullResponse is converted with the processor's sub-business and type, marked as pulled-old,
 * given a read status and an account type, and collected. The read sequence looked up for the
 * first condition's target is applied to every message in the batch. The list then goes to
 * PullOldEndTask, which runs only when the packet belongs to the logged-in user; decode and
 * conversion errors are logged and end processing.
 */
package app.command;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;

import app.conversation.ConversationCache;
import app.conversation.KwaiMessageUtils;
import app.im.model.MsgSeqInfo;
import logging.Logger2;
import proto3.MessagePb.Condition;
import proto3.MessagePb.PullResponse;

/**
 * pull old 命令处理器
 */
public class PullOldCommandProcessor extends CommandProcessor {
    
    /**
     * Returns the concrete type so the call can be chained before bind.
     */
    public PullOldCommandProcessor setType(int type) {
        this.type = type;
        return this;
    }
    
    
    @Override
    public void process() {
        long start = System.currentTimeMillis();
        byte[] data = packet.getData();
        Logger2.info("PullOldCommandProcessor", "start processPullOldMsg data.length=" + data.length + ", time=" + start);
        try {
            PullResponse response = PullResponse.parseFrom(data);
            Condition[] conditions = response.messages;
            ArrayList<ChatMessage> messages = new ArrayList<>();
            if (conditions != null && conditions.length > 0) {
                // 获取readSeq
                MsgSeqInfo readInfo = ConversationCache.getInstance(subBiz).getCachedItem(conditions[0].target, type);
                
                for (int i = 0; i < conditions.length; i++) {
                    ChatMessage message = KwaiMessageUtils.convertMessage(subBiz, conditions[i], "", type);
                    // A placeholder message is kept only if its placeholder is present,
                    // non-negative and not zero; an ordinary message is always kept; a null
                    // conversion is skipped.
                    if (message != null) {
                        if (message.isPlaceHolderMsg() && message.getPlaceHolder() != null
                                && message.getPlaceHolder().isNonNegative() && !message.getPlaceHolder().isZero()) {
                            messages.add(message);
                        } else if (!message.isPlaceHolderMsg()) {
                            messages.add(message);
                        }
                        // The flags below are set on every converted message, including a
                        // placeholder that was left out of the list.
                        message.setFromPullOld(true);
                        if (readInfo != null) {
                            KwaiMessageUtils.updateReadStatus(readInfo.getReadSeq(), message);
                        } else {
                            // Without cached read info, the message gets read status 1 instead of
                            // a comparison against a read sequence.
                            message.setReadStatus(1);
                        }
                        message.setAccountType(0);
                        if (conditions[i] != null) {
                            Logger2.info("PullOldCommandProcessor", "pullOldMsg of:[" + i + "]" + "seqId:" + conditions[i].seqId + ", contentType:" + conditions[i].contentType);
                        }
                    }
                }
            }
            
            // The empty check also protects PullOldEndTask, which reads messages.get(0) for its
            // log line.
            if (!messages.isEmpty()) {
                runIfLoginUser(new PullOldEndTask(this, messages));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.error(e);
        } catch (Exception e) {
            Logger2.error(e);
        }
        Logger2.info("processPullOldMsg cost(ms): " + (System.currentTimeMillis() - start));
    }
    

}

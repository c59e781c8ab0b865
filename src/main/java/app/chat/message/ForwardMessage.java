/*
 * Forward chat message that bundles a list of chat messages into a protobuf-nano Batch, with the
 * converted messages in records and the title in cursor. getSummary renders the title followed by
 * one sender:text line per record.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.MessageConverter;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;
import proto3.MessagePb;
import proto3.Messages;
import util.StringUtils;

import java.util.List;

public class ForwardMessage extends ChatMessage {

  public Messages.Batch mForwardMessageContent;

  public ForwardMessage(MessageInfo info) {
    super(info);
  }

  public ForwardMessage(int chatType, String target, String title, List<ChatMessage> messages) {
    super(chatType, target);
    setMsgType(13);
    mForwardMessageContent = new Messages.Batch();
    mForwardMessageContent.records = MessageConverter.toPbMessages(messages, true);
    mForwardMessageContent.cursor = title;
    setContentBytes(MessageNano.toByteArray(mForwardMessageContent));
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mForwardMessageContent = MessageNano.mergeFrom(new Messages.Batch(), content);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getName() {
    return "imsdk_forward_msg";
  }

  @Override
  public String getSummary() {
    if (mForwardMessageContent != null) {
      // The title opens the summary, e.g. title Chat with two records gives Chat, then Ann:hi and
      // Bo:... on separate lines, with ... shown for empty text.
      StringBuilder summaryBuilder = new StringBuilder(mForwardMessageContent.cursor);
      if (mForwardMessageContent.records == null) {
        // With no records only the title is returned, a null title becoming an empty string.
        return StringUtils.nullToEmpty(mForwardMessageContent.cursor);
      }
      for (MessagePb.Condition condition : mForwardMessageContent.records) {
        if (condition == null) {
          continue;
        }
        summaryBuilder.append(condition.sender.name);
        summaryBuilder.append(":");
        summaryBuilder.append(StringUtils.isEmpty(condition.text) ? "..." : condition.text);
        summaryBuilder.append("\n");
      }
      return summaryBuilder.toString();
    } else {
      // Without decoded content the fixed message name serves as the summary.
      return getName();
    }
  }

  public Messages.Batch getForwardMessageContent() {
    return mForwardMessageContent;
  }

  public void setForwardTitle(String title) {
    mForwardMessageContent.cursor = title;
  }

  public String getForwardTitle() {
    // Falls back to the message name when no Batch exists.
    return mForwardMessageContent == null ? getName() : mForwardMessageContent.cursor;
  }
}

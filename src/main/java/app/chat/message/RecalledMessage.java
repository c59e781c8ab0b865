/*
 * Chat message of type 11 representing a recall, whose content bytes decode into a Messages.Link.
 * Its target field is parsed into the notice to show, and its source field is the recalled
 * message. handleContent fills mRecalledMessage; getNotice and getOriginMsg read it and fall back
 * when decoding failed or has not yet run.
 */
package app.chat.message;

import app.conversation.KwaiMessageUtils;

import androidx.annotation.NonNull;
import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.NoticeUtils;
import com.kwai.imsdk.msg.ChatMessage;
import app.im.model.MultiFormatNotice;
import com.kwai.imsdk.internal.util.MessageConverter;
import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;

import java.util.Collections;

public class RecalledMessage extends ChatMessage {

  public Messages.Link mRecalledMessage;
  public ChatMessage mOriginMsg;

  @NonNull
  public MultiFormatNotice getNotice() {
    if (mRecalledMessage != null) {
      return NoticeUtils.parse(mRecalledMessage.target);
    } else {
      // With no decoded link, an empty notice is returned instead of parsing anything.
      return new MultiFormatNotice(null, Collections.EMPTY_LIST);
    }
  }

  @NonNull
  public ChatMessage getOriginMsg() {
    // The original message is converted only once and then cached; it takes this message's local
    // sort sequence, so it sorts at the recall's position.
    if (mOriginMsg == null && mRecalledMessage != null) {
      mOriginMsg =
          MessageConverter.getInstance().convert(KwaiMessageUtils.convertMessage(null, mRecalledMessage.source, getTarget(), getTargetType()));
      if (mOriginMsg != null) {
        mOriginMsg.setLocalSortSeq(getLocalSortSeq());
      }
    }
    return mOriginMsg;
  }

  @Override
  public String getSummary() {
    return KwaiIMManagerInternal.getInstance(getSubBiz()).getRecallSummary(this);
  }

  public RecalledMessage(MessageInfo info) {
    super(info);
    setMsgType(11);
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      // When parsing fails, the exception is logged and mRecalledMessage keeps its earlier value.
      mRecalledMessage = MessageNano.mergeFrom(new Messages.Link(), content);
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }

  @Override
  public String getName() {
    return "imsdk_recalled_msg";
  }
}

/*
 * Builds and reads a quote message of type 12 whose content is one serialized Messages.Wrapper.
 * The header describes the origin message and is built by buildOriginInfo. The body carries the
 * quoted message's type and content bytes, or a text token with a tip when there is no quoted
 * message. Constructors fill both parts and store the wrapper as content bytes; handleContent
 * parses received bytes and rebuilds the quoted message through getReferenceMessage, which
 * getUploadMessage then exposes for upload.
 */
package app.chat.message;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.MessageConverter;
import com.kwai.imsdk.msg.ChatMessage;

import androidx.annotation.NonNull;

import upload.UploadableMessage;

import app.im.account.AccountHelper;

import app.chat.db.ImConfig;

import app.conversation.KwaiMessageUtils;

import im.message.MessageInfo;

import util.StringUtils;

import logging.Logger2;

import reference.ReferenceCapable;
import reference.ReferenceChecker;

import proto3.MessagePb;
import proto3.Messages;

import app.im.config.ConfigHolder;

import java.util.ArrayList;
import java.util.List;

public class ReferenceMessage extends ChatMessage implements ReferenceCapable {
  /**
   * Stays null when a constructor gets a null origin message. beforeInsert and
   * updateReferenceMessage assume it is set, while the other readers test it for null.
   */
  public Messages.Wrapper mReferenceContent;
  public ChatMessage mReferenceMsg;

  /**
   * Quotes no message: the body is a token holding unknownTip, and the header uses the origin's
   * own target type rather than this message's.
   */
  public ReferenceMessage(int targetType, String target, @NonNull ChatMessage originMessage, String unknownTip) {
    super(targetType, target);
    setMsgType(12);
    if (originMessage == null) {
      return;
    }
    mReferenceContent = new Messages.Wrapper();
    /**
     * build origin message info
     */
    mReferenceContent.header = buildOriginInfo(originMessage, originMessage.getTargetType());

    mReferenceContent.body = createReferenceInfo(null, unknownTip);
    setContentBytes(MessageNano.toByteArray(mReferenceContent));
  }

  /**
   * The tip becomes this message's text and unknown tips rather than part of the body; a null
   * referenceMsg gives a token body with an empty value.
   */
  public ReferenceMessage(String target, int targetType, @NonNull ChatMessage originMessage,
                          ChatMessage referenceMsg, String unknownTip) {
    super(targetType, target);
    setMsgType(12);
    setText(unknownTip);
    setUnknownTips(unknownTip);
    if (originMessage == null) {
      return;
    }
    mReferenceContent = new Messages.Wrapper();
    /**
     * build origin message info
     */
    mReferenceContent.header = buildOriginInfo(originMessage, targetType);

    /**
     * reference message
     */
    mReferenceContent.body = createReferenceInfo(referenceMsg, null);
    setContentBytes(MessageNano.toByteArray(mReferenceContent));
    mReferenceMsg = referenceMsg;
  }

  public ReferenceMessage(MessageInfo messageInfo) {
    super(messageInfo);
  }

  @Override
  public void beforeInsert(String innerId) {
    if (mReferenceContent.header == null) {
      throw new IllegalArgumentException("reference msg originMsg is null");
    }
  }

  @Override
  public void handleContent(byte[] contentBytes) {
    try {
      // Merging into a fresh wrapper drops fields of earlier content; on a parse failure the
      // wrapper stays empty and mReferenceMsg keeps its old value.
      mReferenceContent = new Messages.Wrapper();
      mReferenceContent = MessageNano.mergeFrom(mReferenceContent, contentBytes);
      mReferenceMsg = getReferenceMessage();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * body.count is not updated, so the stored type stays that of the first quoted message; the
   * wrapper and its body must already exist.
   */
  public void updateReferenceMessage(ChatMessage referenceMsg) {
    mReferenceContent.body.data = referenceMsg.getContentBytes();
    setContentBytes(MessageNano.toByteArray(mReferenceContent));
  }

  /**
   * build reference info; without a message, a text payload holding the tip is built
   */
  public final Messages.Wrapper.Payload createReferenceInfo(ChatMessage message, String unknownTip) {
    Messages.Wrapper.Payload payload = new Messages.Wrapper.Payload();
    if (message != null) {
      payload.count = message.getMsgType();
      payload.data = message.getContentBytes();
    } else {
      // Count 0 marks a text payload, which getSummary parses as a Token. A quoted TextMessage2
      // also has type 0 with Token content, so quoting one holding "hi" yields the summary "hi".
      payload.count = 0;
      Messages.Token text = new Messages.Token();
      text.value = StringUtils.nullToEmpty(unknownTip);
      payload.data = MessageNano.toByteArray(text);
    }
    return payload;
  }

  /**
   * build origin message info
   *
   * @param targetType message target type
   */
  public final MessagePb.Condition buildOriginInfo(@NonNull ChatMessage message, int targetType) {
    MessagePb.Condition condition = MessageConverter.toProto(message, targetType, true);
    // The current account id is attached only for target type 0, only when the origin uid differs
    // from that id parsed as a long, and only with debug enabled in the IM config.
    if (targetType == 0 && condition.user.uid != Long.parseLong(AccountHelper.getUserId())) {
      ImConfig imConfig = ConfigHolder.getInstance().config;
      boolean isDebug = imConfig != null && imConfig.enableDebug;
      if (isDebug) {
        // attach the current account id when the user differs from the current one
        condition.accountId = AccountHelper.getUserId();
      }
    }
    return condition;
  }

  @Override
  public String getSummary() {
    // A count-0 body yields its token text, or an empty string when the text is empty or cannot be
    // parsed; any other body, or no wrapper, defers to the IM manager's summary.
    if (mReferenceContent != null && mReferenceContent.body != null && mReferenceContent.body.count == 0) {
      try {
        Messages.Token token = Messages.Token.parseFrom(mReferenceContent.body.data);
        if (!TextUtils.isEmpty(token.value)) {
          return token.value;
        }
      } catch (Exception e) {
        Logger2.logError(e.getMessage());
      }
      return "";
    } else {
      return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
    }
  }

    /**
     * At most one entry: the upload uri of the quoted message when that message is uploadable.
     */
    @NonNull
    @Override
    public List<String> getUploadKsUriList() {
        List<String> uploadUris = new ArrayList<>();
        UploadableMessage uploadable = getUploadMessage();
        if (uploadable != null) {
            uploadUris.add(uploadable.getUploadUri());
        }
        return uploadUris;
    }

    @Override
    public ChatMessage getMessage() {
        return this;
    }

    @Override
    public boolean isReferenceValid() {
        return ReferenceChecker.isValid(this);
    }

    /**
     * Rebuilds the quoted message as a plain ChatMessage with this message's target, getSubBiz
     * value, text and unknown tips, plus the stored type and bytes, then converts it to its typed
     * class. Returns null without body data, and the plain message if conversion throws.
     */
    public ChatMessage getReferenceMessage() {
        ChatMessage chatMessage = null;
        if (mReferenceContent != null
                && mReferenceContent.body != null
                && mReferenceContent.body.data != null) {
            chatMessage = new ChatMessage(getTargetType(), getTarget());
            chatMessage.setSubBiz(getSubBiz());
            chatMessage.setMsgType(mReferenceContent.body.count);
            chatMessage.setContentBytes(mReferenceContent.body.data);
            chatMessage.setText(getText());
            chatMessage.setUnknownTips(getUnknownTips());

            try {
                return MessageConverter.getInstance().convert(chatMessage);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return chatMessage;
    }

    @Deprecated
    public MessagePb.Condition getOriginMessage() {
        return mReferenceContent == null ? null : mReferenceContent.header;
    }

    @Override
    public UploadableMessage getUploadMessage() {
        if (mReferenceMsg instanceof UploadableMessage) {
            return (UploadableMessage) mReferenceMsg;
        }
        return null;
    }

    /**
     * Rebuilds the origin message from the header and converts it; returns null without a header,
     * and the unconverted result if conversion throws.
     */
    public ChatMessage getOriginKwaiMsg() {
        ChatMessage originMsg = null;
        if (mReferenceContent != null && mReferenceContent.header != null) {
            originMsg = KwaiMessageUtils
                    .convertMessage(getSubBiz(), mReferenceContent.header,
                            getTarget(), getTargetType());
            try {
                originMsg = MessageConverter.getInstance().convert(originMsg);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return originMsg;
    }
}

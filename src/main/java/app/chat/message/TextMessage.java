/*
 * Plain text chat message stored as the value of a protobuf-nano Token; getText and getSummary
 * both read that value.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ChatMessage;

import util.StringUtils;
import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;

public class TextMessage extends ChatMessage {

  public static final long serialVersionUID = -2623293591564940554L;
  public Messages.Token mTextContent;

  public TextMessage(MessageInfo msg) {
    super(msg);
  }

  public TextMessage(int targetType, String target, String msg) {
    this(targetType, target, msg, null);
  }

  public TextMessage(int targetType, String target, String msg, byte[] extra) {
    super(targetType, target);
    setMsgType(16);
    // Extra bytes may be null, as the three-argument constructor passes.
    setExtra(extra);
    mTextContent = new Messages.Token();
    // Null text is stored as an empty string.
    mTextContent.value = StringUtils.nullToEmpty(msg);
    setContentBytes(MessageNano.toByteArray(mTextContent));
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mTextContent = Messages.Token.parseFrom(content);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Parses every assigned payload back into mTextContent so getText follows the content bytes; a
   * failed parse is only logged and the previous Token is kept.
   */
  @Override public void setContentBytes(byte[] contentBytes) {
    super.setContentBytes(contentBytes);
    try {
      mTextContent = Messages.Token.parseFrom(contentBytes);
    } catch (Exception e) {
      Logger2.logError(e);
    }
  }

  @Override
  public String getSummary() {
    return getText();
  }

  @Override public String getText() {
    return mTextContent != null ? mTextContent.value : "";
  }
}

/*
 * Notice chat message backed by a Credentials proto from the session package, whose text serves as
 * both summary and displayed text and whose entries travel with it; getNotice converts it through
 * NoticeUtils into a MultiFormatNotice.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.NoticeUtils;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;
import logging.Logger2;
import app.im.model.MultiFormatNotice;
import session.Session;

public class NoticeMessage extends ChatMessage {

  public Session.Credentials mNotice;

  public NoticeMessage(MessageInfo info) {
    super(info);
    // Decodes the content in the constructor, so mNotice is ready right after construction from a
    // MessageInfo.
    if (info.getContentBytes() != null) {
      handleContent(info.getContentBytes());
    }
    setMsgType(200);
  }

  public NoticeMessage(int chatType, String target) {
    super(chatType, target);
    setMsgType(200);
  }

  public NoticeMessage(int chatType, String target, String label, Session.Entry[] entries) {
    super(chatType, target);
    mNotice = new Session.Credentials();
    mNotice.text = label;
    mNotice.entries = entries;

    setContentBytes(MessageNano.toByteArray(mNotice));
    setMsgType(200);
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mNotice = MessageNano.mergeFrom(new Session.Credentials(), content);
    } catch (Exception e) {
      Logger2.logError(e);
    }
  }

  @Override
  public String getSummary() {
    return mNotice != null ? mNotice.text : "";
  }

  @androidx.annotation.NonNull public MultiFormatNotice getNotice() {
    return NoticeUtils.parse(mNotice);
  }

  @Override
  public void setText(String text) {
    // Ignored when no Credentials has been built or decoded.
    if (mNotice != null) {
      mNotice.text = text;
    }
  }

  /**
   * Exposes the base-class text, because getText here returns the notice summary instead.
   */
  public String getTitle() {
    return super.getText();
  }

  @Override
  public String getText() {
    return getSummary();
  }
}

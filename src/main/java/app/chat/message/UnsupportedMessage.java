/*
 * Message whose received content is ignored; both its text and its summary come from its unknown
 * tips, falling back to the shared static tip when those are empty.
 */
package app.chat.message;

import android.text.TextUtils;

import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;

public class UnsupportedMessage extends ChatMessage {
  public static String sGlobalUnsupportTip = "";

  public UnsupportedMessage() {
  }

  public UnsupportedMessage(MessageInfo messageInfo) {
    super(messageInfo);
  }

  @Override
  public void handleContent(byte[] contentBytes) {
  }

  @Override
  public String getText() {
    return getSummary();
  }

  @Override
  public String getSummary() {
    return TextUtils.isEmpty(getUnknownTips()) ? sGlobalUnsupportTip : getUnknownTips();
  }
}

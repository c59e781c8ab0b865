/*
 * Builds a ChatMessage from a MessageInfo and a message type code.
 */
package app.chat.db;

import com.kwai.imsdk.msg.ChatMessage;
import im.message.MessageInfo;

public interface MessageProvider {
  ChatMessage loadMessage(MessageInfo messageInfo, int messageType);
}

/*
 * Text-message subclass that adds no behavior; each constructor passes its arguments unchanged to
 * the matching TextMessage constructor.
 */
package app.chat.message;

import im.message.MessageInfo;

public class GenericMessage extends TextMessage {

  public GenericMessage(MessageInfo info) {
    super(info);
  }

  public GenericMessage(int category, String target, String messageType) {
    super(category, target, messageType);
  }

  public GenericMessage(int category, String target, String messageType, byte[] content) {
    super(category, target, messageType, content);
  }
}

/*
 * Writes one log line through Logger2 that names the category id of the cleared conversation.
 */
package app.chat.db;

import logging.Logger2;

public final class ConversationClearLogger {
  public static void logConversationClear(GroupMessageCallback groupMessageCallback, int categoryId) {
    Logger2.log("onAcmeConversationClear categoryId: " + categoryId);
  }
}

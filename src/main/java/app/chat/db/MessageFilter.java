/*
 * Deprecated predicate deciding whether a custom message is accepted.
 */
package app.chat.db;

import app.chat.message.CustomMessage;

@Deprecated
public interface MessageFilter {

    boolean accept(CustomMessage message);
}

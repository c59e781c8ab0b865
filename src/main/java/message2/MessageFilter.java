/*
 * Message filter that accepts every message, including null.
 */
package message2;

/**
 * Message 过滤器，目前接受所有事件
 *
 */
public final class MessageFilter {

  public static boolean accept(Message2 message) {
    return true;
  }
}

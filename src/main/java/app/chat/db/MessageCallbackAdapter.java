package app.chat.db;

import com.kwai.imsdk.msg.ChatMessage;

/**
 * Subclasses need only implement onSuccess; removal and error events are dropped silently.
 */
public abstract class MessageCallbackAdapter extends MessageAdapter {
  @Override
  public abstract void onAdded(ChatMessage message);

  /** The message was taken in for sending; ignored unless a subclass overrides it. */
  public void onReceived(ChatMessage message) {
  }

  @Override
  public void onRemoved(ChatMessage message) {
  }

  @Override
  public void onError(ChatMessage message, int code, String msg) {
  }
}

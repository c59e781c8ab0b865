package message2;

/**
 * 事件订阅者
 *
 */
public interface Subscriber {
  /**
   * 事件监听回调
   * @param message 收到的事件（注意可能不是对应 event id 的该事件）
   */
  void onMessage(Message2 message);
}

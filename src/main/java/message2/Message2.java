package message2;

import androidx.annotation.NonNull;

/**
 * An event carried on MessageBus, identified by name.
 */
public interface Message2 {
  /**
   * 返回事件名
   * @return 事件名
   */
  @NonNull
  String getName();

  /**
   * 返回事件携带的参数，一般为 json 格式
   * @return 参数
   */
  @NonNull
  String getParams();

  /**
   * 是否需要粘性广播
   * @return 粘性广播
   */
  boolean isPersistent();
}

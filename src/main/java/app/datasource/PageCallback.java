package app.datasource;

/**
 * Callback a paged list uses to reset, refresh and ask whether a position already holds a loaded
 * item.
 */
public interface PageCallback {
  /**
   * 列表重置
   */
  void onReset();

  /**
   * 列表刷新
   * @param fromUser 是否为用户主动行为
   */
  void onRefresh(boolean fromUser);

  /**
   * 该位置的item是否已加载
   */
  boolean isItemLoaded(int position);
}

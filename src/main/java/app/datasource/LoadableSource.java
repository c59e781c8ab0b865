package app.datasource;

/**
 * Contract for a list source that loads page by page and can be refreshed, reset or asked for
 * request state.
 */
public interface LoadableSource {

    /**
     * 数据源是否加载成功
     * @return 是否加载成功
     */
    boolean isLoadSucceed();

    /**
     * 是否还有更多数据可供加载
     *
     * @return 是否还有更多数据
     */
    boolean hasMore();

    /**
     * 加载更多数据
     */
    void loadMore();

    /**
     * 重置数据对象
     */
    void reset();

    /**
     * 刷新
     *
     * @param fromUser 是否由用户主动触发
     */
    void refresh(boolean fromUser);

    /**
     * 是否有未完成的请求
     */
    boolean isRequestPending();

}

package app.swipe;

import java.util.Set;

/**
 * 提供水平滑动拦截器集合。
 */
public interface SwipeInterceptorProvider {
    /**
     * 获取水平滑动拦截器集合。
     *
     * @return 拦截器集合
     */
    Set<HorizontalSwipeInterceptor> getInterceptors();
}

package reactive;

import ae3.t_2;

/**
 * 响应式数据提供
 */
public interface ReactiveProvider {
    /**
     * 获取数据流
     */
    t_2<Object> observeData();
}

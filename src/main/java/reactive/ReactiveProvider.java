package reactive;

import io.reactivex.Observable;

/**
 * 响应式数据提供
 */
public interface ReactiveProvider {
    /**
     * 获取数据流
     */
    Observable<Object> observeData();
}

package app.async;

import io.reactivex.Observable;

import result.ResultState;

/**
 * 结果调用
 *
 * @param <Result> 结果类型
 */
public interface ResultCall<Result> {

    /**
     * 取消
     */
    void cancel();

    /**
     * 是否已取消
     */
    boolean isCanceled();

    /**
     * 释放资源
     */
    void dispose();

    /**
     * 订阅结果
     *
     * @return 结果流
     */
    Observable<ResultState<Result>> observe(boolean includeRace);

    /**
     * 获取结果
     */
    ResultState<Result> getResult();

    /**
     * 获取当前的状态
     *
     * @return 当前状态
     */
    int getState();

    /**
     * 执行请求
     *
     * @return 结果流
     */
    Observable<ResultState<Result>> execute(boolean loading, ResultTask<Result> task);

}

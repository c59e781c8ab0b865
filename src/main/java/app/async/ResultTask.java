package app.async;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 结果任务
 *
 * @param <Result> 结果类型
 */
public abstract class ResultTask<Result> {

    /**
     * 订阅结果回调
     *
     * @param onSuccess 成功的回调
     * @param onError 失败的回调
     */
    public abstract void subscribe(Function1<? super Result, Unit> onSuccess,
                                   Function1<? super Throwable, Unit> onError);

    /**
     * 检测是否已停止订阅结果
     *
     * @return true，已停止
     */
    public abstract boolean isDisposed();

    /**
     * 停止订阅
     */
    public abstract void cancel();

}

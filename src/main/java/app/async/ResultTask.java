package app.async;

import app.functions.l_2;

import me3.s1_2;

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
    public abstract void subscribe(l_2<? super Result, s1_2> onSuccess,
                                   l_2<? super Throwable, s1_2> onError);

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

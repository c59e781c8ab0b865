package app.lifecycle2;

import java.util.ArrayList;

/**
 * 拉取结果监听器
 */
public interface ResultListener {
    /**
     * 分批回调
     *
     * @param batch 批次
     * @param action 动作
     * @param timestamp 时间戳
     */
    void onBatch(ArrayList<Object> batch, String action, int timestamp);

    /**
     * 全量的结果回调
     *
     * @param result 结果
     * @param action 动作
     */
    void onResult(int result, String action);

}

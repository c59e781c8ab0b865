package live.ad;

import app.live.service.LiveService;

import com.kuaishou.livestream.message.nano.LiveAdSocialMessages;

import app.function.ActionConsumer;

import tracker.AdTracker;

/**
 * 广告和社交的适配接口
 */
public interface LiveAdSocialBridge extends LiveService {
    /**
     * 广告功能是否开启
     */
    boolean isAdEnabled();

    /**
     * 社交功能是否开启
     */
    boolean isSocialEnabled();

    /**
     * 获取广告埋点工具
     */
    AdTracker getAdTracker();

    /**
     * 是否存在挂起的任务
     */
    boolean hasPendingTask();

    /**
     * 广告转化上报
     */
    void reportConversion(long costTime, int festivalCount, ActionConsumer<Integer> callback);

    /**
     * 状态变化
     */
    void onStatusChanged(int state);

    /**
     * 提交转化任务
     */
    void submitConversionTask(LiveAdSocialMessages.LiveAdSocialConversionTask task, boolean ignoreCosTime, boolean hasAuthorInRoom, ActionConsumer<Boolean> callback);
}

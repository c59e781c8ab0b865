package interstitial;

import android.app.Activity;

import callback.PendantCallback;

import com.velbeno.gifshow.commercial.response.magnetic.RewardPendantResponse;

import app.functions.a_2;
import app.functions.l_2;
import app.functions.p_2;

import me3.s1_2;

import pendant.PendantParams;

import reward.RewardTask;

/**
 * The pendant view that shows reward progress. Reward, status, text and timer results come back
 * through the functions it is given.
 */
public interface RewardPendantView {
    /**
     * 是否正在显示
     */
    boolean isShowing();

    /**
     * 绑定新的奖励信息，弹窗执行的回调
     */
    void bindReward(p_2<? super Long, ? super Boolean, s1_2> rewardBlock,
                    l_2<? super Integer, s1_2> resultBlock,
                    l_2<? super String, s1_2> desiredBlock,
                    p_2<? super a_2<s1_2>, ? super Long, s1_2> counterBlock);

    /**
     * Shows the pendant for the given task and parameters in the given activity.
     */
    void showWithReward(RewardTask taskId, PendantParams response,
            Activity activity);

    /**
     * 绑定倒计时回调
     */
    void bindRewardTimer(p_2<? super Long, ? super Boolean, s1_2> start,
                         l_2<? super Integer, s1_2> status,
                         l_2<? super String, s1_2> custom,
                         p_2<? super a_2<s1_2>, ? super Long, s1_2> reset);

    /**
     * 隐藏
     */
    void hide();

    /**
     * 弹窗重设文案
     */
    void setText(String text);

    /**
     * Rewinds the current reward state; whether bindings are kept depends on the implementation.
     */
    void reset();

    RewardPendantResponse getResponse();

    void onDestroy();

    void setCallbackListener(PendantCallback callbackListener);

    /**
     * Changes visibility only, unlike hide, release and onDestroy.
     */
    void setVisible(boolean visible);

    /**
     * 销毁组件
     */
    void release();
}

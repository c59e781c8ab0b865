/*
 * Contract for a reward pendant widget: show it for a reward task on an activity, bind reward and
 * countdown callbacks, change its text or visibility, register a PendantCallback, and hide, reset,
 * destroy or release it.
 */
package interstitial;

import android.app.Activity;

import callback.PendantCallback;

import com.velbeno.gifshow.commercial.response.magnetic.RewardPendantResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import pendant.PendantParams;

import reward.RewardTask;

public interface RewardPendantView {
    /**
     * 是否正在显示
     */
    boolean isShowing();

    /**
     * 绑定新的奖励信息，弹窗执行的回调
     */
    void bindReward(Function2<? super Long, ? super Boolean, Unit> rewardBlock,
                    Function1<? super Integer, Unit> resultBlock,
                    Function1<? super String, Unit> desiredBlock,
                    Function2<? super Function0<Unit>, ? super Long, Unit> counterBlock);

    /**
     * Despite the parameter names, the first argument is a RewardTask, not an id, and the second
     * is a PendantParams rather than a response. The Activity is the host to show on.
     */
    void showWithReward(RewardTask taskId, PendantParams response,
            Activity activity);

    /**
     * 绑定倒计时回调
     */
    void bindRewardTimer(Function2<? super Long, ? super Boolean, Unit> start,
                         Function1<? super Integer, Unit> status,
                         Function1<? super String, Unit> custom,
                         Function2<? super Function0<Unit>, ? super Long, Unit> reset);

    /**
     * 隐藏
     */
    void hide();

    /**
     * 弹窗重设文案
     */
    void setText(String text);

    void reset();

    /**
     * Gives callers the pendant's RewardPendantResponse model.
     */
    RewardPendantResponse getResponse();

    void onDestroy();

    void setCallbackListener(PendantCallback callbackListener);

    void setVisible(boolean visible);

    /**
     * 销毁组件
     */
    void release();
}

/*
 * Callbacks for a reward flow: first frame shown, reward outcome with its info, and finish.
 */
package interstitial;

public interface RewardListener {

    /**
     * 第一帧
     */
    void onFirstFrame();

    /**
     * 获得得激励
     */
    void onReward(boolean result, RewardInfo rewardInfo);

    /**
     * 弹窗结束
     */
    void onFinish();
}

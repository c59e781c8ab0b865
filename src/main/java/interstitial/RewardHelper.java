/*
 * Static notifiers for a RewardListener covering the reward result, start and first frame; each
 * body is empty.
 */
package interstitial;

public final class RewardHelper {

    public static void notifyReward(RewardListener rewardListener, boolean result,
        RewardInfo rewardInfo) {
    }

    public static void start(RewardListener rewardListener) {
    }

    public static void notifyFirstFrame(RewardListener rewardListener) {
    }
}

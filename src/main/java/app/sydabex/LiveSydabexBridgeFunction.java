/*
 * Bridge module contract whose methods are exposed under the names in their BridgeMethod
 * annotations, each taking its payload as a BridgeParam object. Most are marked forceMainThread;
 * openLiveSlideContainer and openCompetitionPlayBack are not. Methods that produce a result
 * deliver it through a BridgeCallback<Object> rather than a return value.
 */
package app.sydabex;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import com.kwai.live.gzone.bridge.function.LiveGzoneThirdPlatformParams;
import com.velbeno.gifshow.entity.QPhoto;

import liveslide.TimingRecord;

import share.model.CompetitionSelection;
import share.model.PrizeResult;
import share.model.ShareInfo;

import shortcut.ShortcutInfo;

import wechat.SwitchFlag;

public interface LiveSydabexBridgeFunction extends BridgeModule {
    @Override
    String getModuleName();

    /**
     * Takes no callback, so the bridge caller receives no result from this call.
     */
    @BridgeMethod(forceMainThread = true, value = "openWechatLivelink")
    void openWechatLivelink(Activity activity, @BridgeParam SwitchFlag info);

    @BridgeMethod(forceMainThread = true, value = "obtainOpenId")
    void obtainOpenId(Activity activity, @BridgeParam ShareInfo info, BridgeCallback<Object> callback);

    @BridgeMethod(forceMainThread = true, value = "showSelectOnCalenderAlert")
    void showSelectOnCalenderAlert(Activity activity, @BridgeParam CompetitionSelection info, BridgeCallback<Object> callback);

    /**
     * Receives its payload as a raw String and no Activity, unlike the activity-scoped dialog
     * methods.
     */
    @BridgeMethod(forceMainThread = true, value = "showTreasureBoxPriseDialog")
    void showTreasureBoxPriseDialog(@BridgeParam String info, BridgeCallback<Object> callback);

    @BridgeMethod(forceMainThread = true, value = "showSelectOnGameAlert")
    void showSelectOnGameAlert(Activity activity, @BridgeParam CompetitionSelection info, BridgeCallback<Object> callback);

    @BridgeMethod(forceMainThread = true, value = "addShortcutToDesktop")
    void addShortcutToDesktop(Activity activity, @BridgeParam ShortcutInfo info, BridgeCallback<Object> callback);

    @BridgeMethod(forceMainThread = true, value = "showTaskRewardDialog")
    void showTaskRewardDialog(@BridgeParam PrizeResult info, BridgeCallback<Object> callback);

    /**
     * Lacks forceMainThread, so the main-thread request made by the other methods is not made
     * here.
     */
    @BridgeMethod("openLiveSlideContainer")
    void openLiveSlideContainer(Activity activity, @BridgeParam TimingRecord info);

    /**
     * Takes no Activity; the answer is delivered only through the callback.
     */
    @BridgeMethod(forceMainThread = true, value = "queryThirdPlatformInfo")
    void queryThirdPlatformInfo(@BridgeParam LiveGzoneThirdPlatformParams info, BridgeCallback<Object> callback);

    @BridgeMethod("openCompetitionPlayBack")
    void openCompetitionPlayBack(Activity activity, @BridgeParam QPhoto info);
}

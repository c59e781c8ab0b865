/*
 * Backs a Quick Settings tile that opens the app. The tile is reset to inactive whenever the
 * system starts listening, and additions and removals are reported as element events. Clicks are
 * throttled to one per 2000 ms through a static timestamp shared by all instances. An accepted
 * click either brings the main page to the front, when the current activity's page type is 1, 2 or
 * 3, or opens the shortcut entry and marks TimingRecord as launching until 3000 ms pass with no
 * further launch click. Launches use startActivityAndCollapse on API 31 and above and a
 * PendingIntent below that.
 */
package com.kwai.gifshow.post.api.feature.record;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import entry.MainPagePlugin;
import entry.ShortcutActivityProvider;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.StatLogger;

import androidx.annotation.NonNull;

import pagecheck.PageTypeChecker;

import plugin.PluginManager;

import app.metrics2.EventReporter;

import logging.PostLogger;

import timing.TimingRecord;

import appenv.AppEnv;

/**
 * 下拉托盘-添加快拍磁贴-点击快捷拍摄
 * <p>
 * Android N qs(Quick Settings)实现
 */
@TargetApi(Build.VERSION_CODES.N)
public class RecordQuickSettingService extends TileService {
    public static final String TAG = "RecordQuickSettingService";

    /**
     * Static, so the throttle spans every instance in the process; it starts at 0 and only
     * accepted clicks update it.
     */
    public static long lastClickTime;//记录上次点击的时间

    /**
     * Time of the last accepted click that took the quick-shoot entry.
     */
    private static long lastLaunchClickTime;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onStartListening() {
        if (PatchProxy.applyVoid(null, this, RecordQuickSettingService.class, "8")) {
            return;
        }
        super.onStartListening();
        Tile tile = getQsTile();
        // getQsTile can return null here; the event is then logged and nothing is updated.
        if (tile == null) {
            StatLogger.logEvent("tile_service", "tile_is_null");
            return;
        }
        try {
            // The tile is set back to inactive each time listening starts, whatever state it was
            // left in.
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        } catch (Exception e) {
            PostLogger.get().logError(TAG, "onStartListening Error: ", e);
        }
    }

    @Override
    public void onTileAdded() {
        if (PatchProxy.applyVoid(null, this, RecordQuickSettingService.class, "7")) {
            return;
        }
        super.onTileAdded();
        reportElementClick("DRAG_REC_ICON_TO_RESIDENT");
    }

    @Override
    public void onTileRemoved() {
        if (PatchProxy.applyVoid(null, this, RecordQuickSettingService.class, "6")) {
            return;
        }
        super.onTileRemoved();
        reportElementClick("REMOVE_REC_ICON_FROM_RESIDENT");
    }

    /**
     * 上报磁贴相关的元素事件
     */
    public final void reportElementClick(String action){
        // The report is built only when the patch hook has not handled the call, and it carries
        // just the action string.
        if (!PatchProxy.applyVoidOneRefs(action, this, RecordQuickSettingService.class, "3")) {
            ClientEvent.ElementPackage ep = new ClientEvent.ElementPackage();
            ep.action2 = action;
            EventReporter.report(1, ep, null);
        }
    }

    @Override
    public void onClick() {
        if (PatchProxy.applyVoid(null, this, RecordQuickSettingService.class, "1")) {
            return;
        }
        super.onClick();
        PostLogger.get().log("QuickSetting", "onClick");

        long currentTime = SystemClock.elapsedRealtime();
        // Example: a click at 10,000 ms followed by one at 11,500 ms is dropped (1,500 < 2000); a
        // dropped click does not update lastClickTime, so a click at 12,100 ms is accepted
        // (2,100).
        if (currentTime - lastClickTime < 2000) {
            PostLogger.get().log("QuickSetting", "onClick too quick");
            return;
        }
        // 点击磁贴
        reportElementClick("CLICK_REC_ICON");
        lastClickTime = currentTime;
        // 当前页面类型为 1、2、3 时拉起应用首页，否则走快捷拍摄入口
        if (shouldBringAppToFront()) {
            launchRecordPage(createRecordActivityIntentWhoseInputEntranceAndCameraPageEntranceAreSame(), this);
        } else {
            launchRecordPage(createLaunchIntent(this), this);
            // Only the shortcut branch sets the mark; the main-page branch leaves TimingRecord
            // untouched.
            TimingRecord.setLaunching(true);
            lastLaunchClickTime = currentTime;
            // 3 秒内没有再次点击时重置标记
            new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if (PatchProxy.applyVoidOneRefs(msg, this, getClass(), "1")) {
                        return;
                    }
                    long now = SystemClock.elapsedRealtime();
                    // Cleared only if no quick-shoot click happened in the last 3000 ms; a newer
                    // one leaves the mark for that click's own delayed check.
                    if (now - lastLaunchClickTime >= 3000L){
                        TimingRecord.setLaunching(false);
                    }
                }
            }.sendEmptyMessageDelayed(0,3000L);
        }
    }

    /**
     * 当前 Activity 的页面类型是否为 1、2、3
     */
    private boolean shouldBringAppToFront() {
        Object result = PatchProxy.apply(null, this, RecordQuickSettingService.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        // A second hook, keyed on PageTypeChecker, can decide the answer for this activity before
        // the type check runs.
        Object checkResult = PatchProxy.applyOneRefs(activity, null, PageTypeChecker.class, "4");
        if (checkResult != PatchProxyResult.class) {
            return (Boolean) checkResult;
        }
        // A null current activity fails instanceof and falls through to false, as does a finishing
        // one.
        if (activity instanceof GifshowActivity && !activity.isFinishing()) {
            int pageType = ((GifshowActivity) activity).getPageType();
            return pageType == 1 || pageType == 2 || pageType == 3;
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Object result = PatchProxy.applyOneRefs(intent, this, RecordQuickSettingService.class, "9");
        if (result != PatchProxyResult.class) {
            return (IBinder) result;
        }
        try {
            // A failure in the base bind is logged, and the method returns null instead of
            // throwing.
            return super.onBind(intent);
        } catch (Exception e) {
            StatLogger.logEvent("tile_service", "tile_bind_fail");
        }
        return null;
    }

    public static Intent createLaunchIntent(@NonNull Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, RecordQuickSettingService.class, "2");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        // The target class comes from ShortcutActivityProvider; the onClick branch that does not
        // bring the main page forward uses this intent.
        Intent intent = new Intent(context, ShortcutActivityProvider.get().getActivityClass());
        intent.setFlags(335544320);
        intent.setAction("com.velbeno.gifshow.shortcut.forward_2_camera");
        return intent;
    }

    /**
     * 通过 PendingIntent 启动 Activity
     */
    public final void startActivityFromPendingIntent(Intent intent, Context context) {
        if (!PatchProxy.applyVoidTwoRefs(intent, context, this, RecordQuickSettingService.class, "11")) {
            try {
                // Request code 0 and flags 0 are used; if building or sending fails, the error is
                // printed and the close-dialogs broadcast below still goes out.
                PendingIntent.getActivity(context, 0, intent, 0).send();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //发广播通知系统自动关闭弹窗
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    /**
     * 跳转拍摄页
     */
    public final void launchRecordPage(Intent intent, Context context) {
        if (PatchProxy.applyVoidTwoRefs(intent, context, this, RecordQuickSettingService.class, "10")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            PostLogger.get().log(TAG, "Android 12(api 31) 通过下拉托盘-点击快捷拍摄入口-准备 launch 拍摄页");
            startActivityAndCollapse(intent);
        } else {
            PostLogger.get().log(TAG, "Android 11 及以下版本通过下拉托盘-点击快捷拍摄入口-准备 launch 拍摄页");
            startActivityFromPendingIntent(intent, context);
        }
    }

    /**
     * 构造拉起应用首页的 Intent
     */
    private static Intent createRecordActivityIntentWhoseInputEntranceAndCameraPageEntranceAreSame() {
        Object result = PatchProxy.apply(null, null, RecordQuickSettingService.class, "4");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        Intent intent = ((MainPagePlugin) PluginManager.get(-1883158055)).createMainIntent(AppEnv.get().getAppContext());
        // NEW_TASK is needed because the intent is started from a service rather than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // ACTION_MAIN with CATEGORY_LAUNCHER gives the intent the same action and category as a
        // start from the launcher.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }
}

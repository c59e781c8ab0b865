/*
 * Bridge endpoint behind RouterBridge that routes page requests to the home plugin, the sliding
 * panel, the home activity's tab view and the permission helpers. Requests that are malformed or
 * refused are answered through notifyEmptyResult. Methods given an activity of the wrong type
 * return without calling any callback. Album permission requests are posted as an
 * AlbumPermissionTask, red-dot updates as a Tabview.RedDotTask and launches as a LaunchRunnable,
 * so that work happens on a later run rather than inside the bridge call.
 */
package com.kwai.llmerchant.home.init;

import android.app.Activity;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.tabview.Tabview;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.PermissionUtils;

import crm.LaunchParams;
import tabmodel.RedDotModel;

import app.bridge3.BridgeCallback;

import utility.DelayedTasks;
import util.StringUtils;

import app.menu.SlidingPanelViewModel;

import service.HomeService;

import router.RouterBridge;
import router.RouterBridgeUtils;

import callbacks.LaunchRunnable;

import plugin.PluginManager;

import appenv.AppEnv;

public class LLHomeRouter implements RouterBridge {
    public boolean initialized = false;

    /**
     * Shared refusal path: it reports onError with code 0 and no message or payload, and is used
     * for missing params, non-album types and denied permission.
     */
    public final void notifyEmptyResult(@androidx.annotation.NonNull BridgeCallback<Object> bridgeCallback) {
        if (PatchProxy.applyVoidOneRefs(bridgeCallback, this, LLHomeRouter.class, "9")) {
            return;
        }
        bridgeCallback.onError(0, null, null);
    }

    @Override
    public void onPageCreate(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, LLHomeRouter.class, "2")) {
            return;
        }
        // Only GifshowActivity pages are passed on to the HomeService plugin, which is looked up
        // by its fixed numeric id; other activities are ignored.
        if (!(activity instanceof GifshowActivity)) {
            return;
        }

        ((HomeService) PluginManager.getPlugin(-616205233))
                .onPageCreate((GifshowActivity) activity);
    }

    @Override
    public void scheduleTask(Activity activity, LaunchParams launchParams) {
        if (PatchProxy.applyVoidTwoRefs(activity, launchParams, this, LLHomeRouter.class, "8")) {
            return;
        }
        // A zero delay still defers the launch to a later run instead of running it inside this
        // call.
        DelayedTasks.postDelayed(new LaunchRunnable(activity, launchParams), 0L);
    }

    @Override
    public void getAppInfo(Activity activity, @androidx.annotation.NonNull BridgeCallback<Object> bridgeCallback) {
        if (PatchProxy.applyVoidTwoRefs(activity, bridgeCallback, this, LLHomeRouter.class, "4")) {
            return;
        }

        // The success payload is an AppInfo whose appver is the app's version name.
        AppInfo appInfo = new AppInfo();
        appInfo.appver = AppEnv.versionName;
        bridgeCallback.onSuccess(appInfo);
    }

    @Override
    public void getInfo(Activity activity, BridgeCallback<Object> bridgeCallback) {
        if (PatchProxy.applyVoidTwoRefs(activity, bridgeCallback, this, LLHomeRouter.class, "3")) {
            return;
        }

        // Unlike getAppInfo, this method calls no callback at all for a non-Gifshow activity,
        // neither success nor error.
        if (!(activity instanceof GifshowActivity)) {
            return;
        }

        ((HomeService) PluginManager.getPlugin(-616205233))
                .queryInfo((GifshowActivity) activity, bridgeCallback);
    }

    @Override
    public void operatePanel(Activity activity, RouterBridge.OperateParams operateParams) {
        if (PatchProxy.applyVoidTwoRefs(activity, operateParams, this, LLHomeRouter.class, "1")) {
            return;
        }

        if (!(activity instanceof GifshowActivity)) {
            return;
        }

        GifshowActivity gifshowActivity = (GifshowActivity) activity;

        // Only "open" and "close" act, each only when the panel is in the opposite state, so
        // repeating a command does nothing; any other value is ignored.
        if ("open".equals(operateParams.mOperate)) {
            if (!SlidingPanelViewModel.obtain(gifshowActivity).isOpen()) {
                SlidingPanelViewModel viewModel = SlidingPanelViewModel.obtain(gifshowActivity);
                if (!PatchProxy.applyVoid(null, viewModel, SlidingPanelViewModel.class, "6")) {
                    // Opening is requested by publishing TRUE on the view model's openSubject
                    // unless its own patch hook handles it; closing goes through tryDrag(false).
                    viewModel.openSubject.onNext(Boolean.TRUE);
                }
            }
        } else if ("close".equals(operateParams.mOperate)) {
            if (SlidingPanelViewModel.obtain(gifshowActivity).isOpen()) {
                SlidingPanelViewModel.obtain(gifshowActivity).tryDrag(false);
            }
        }
    }

    @Override
    public void preload(Activity activity, RouterBridge.ExtraParams extraParams, BridgeCallback<Object> bridgeCallback) {

    }

    @Override
    public void requestAlbumPermission(Activity activity, RouterBridge.AlbumParams params, @androidx.annotation.NonNull BridgeCallback<Object> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, LLHomeRouter.class, "7")) {
            return;
        }
        // Null params or an empty type are refused at once; otherwise the dialog work is posted,
        // and the task itself refuses any type other than album.
        if (params != null && !StringUtils.isEmpty(params.mType)) {
            DelayedTasks.post(new AlbumPermissionTask(this, params, activity, callback));
            return;
        }
        notifyEmptyResult(callback);
    }

    @Override
    public void updateRedDot(Activity activity, RedDotModel redDotModel, BridgeCallback<Object> bridgeCallback) {
        if (PatchProxy.applyVoidThreeRefs(activity, redDotModel, bridgeCallback, this, LLHomeRouter.class, "5")) {
            return;
        }

        if (!(activity instanceof LLHomeActivity)) {
            return;
        }

        LLHomeActivity homeActivity = (LLHomeActivity) activity;
        // Two nested patch hooks, one on the activity and one on the tab view, can each skip the
        // post. The tab view is read from LLHomeActivity's static field, and when it is null
        // nothing happens.
        if (!PatchProxy.applyVoidOneRefs(redDotModel, homeActivity, LLHomeActivity.class, "9")) {
            Tabview tabview = LLHomeActivity.tabview;
            if (tabview != null && !PatchProxy.applyVoidOneRefs(redDotModel, tabview, Tabview.class, "6")) {
                DelayedTasks.post(new Tabview.RedDotTask(tabview, redDotModel));
            }
        }
    }

    @Override
    public void hasAlbumPermission(Activity activity, RouterBridge.AlbumParams params, @androidx.annotation.NonNull BridgeCallback<Object> bridgeCallback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, bridgeCallback, this, LLHomeRouter.class, "6")) {
            return;
        }
        if (params == null || StringUtils.isEmpty(params.mType)) {
            notifyEmptyResult(bridgeCallback);
            return;
        }

        boolean hasPermission = false;

        // Only the album type maps to a permission, WRITE_EXTERNAL_STORAGE; any other non-empty
        // type leaves hasPermission false and so is refused.
        if (params.mType.equals("album")) {
            hasPermission = PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        }

        if (hasPermission) {
            // A granted permission is signalled as onSuccess with a null payload.
            bridgeCallback.onSuccess(null);
        } else {
            notifyEmptyResult(bridgeCallback);
        }
    }

    @Override
    public String getName() {
        return RouterBridgeUtils.describe(this);
    }
}

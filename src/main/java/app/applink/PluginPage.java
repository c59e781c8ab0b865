package app.applink;

import android.app.Activity;
import android.content.Intent;

import loadingdialog.DownloadDispatcher2;

/**
 * Static helpers in AppLinkInterceptor give the usual behaviour for most of these methods.
 */
public interface PluginPage {

    /**
     * 获取目标 Activity 的类名。
     */
    String getActivityClassName();

    /**
     * 根据 Activity 类名查找对应的 featureKey，找不到时为 null。
     */
    String getFeatureKey(String activityClassName);

    /**
     * 指定尝试拦截时，拉起 Activity 的 Intent。
     */
    Intent getIntent();
    /**
     * 获取当前宿主 Activity。
     */
    Activity getActivity();

    /**
     * 移除当前宿主 Activity 的拦截标记。
     */
    void detachInterceptFlag();

    /**
     * 获取当前宿主 Activity 的拦截标记。
     */
    boolean getInterceptFlag();

    /**
     * 安装成功，拉起目标 Activity 的时机。
     */
    void onLaunchOnSuccess();

    /**
     * 完成或销毁当前宿主 Activity。
     */
    void finish();

    /**
     * 标记剩余动作执行位置。
     */
    void attachNextAction(DownloadDispatcher2.NextAction action);

    /**
     * The default returns true only when the host Activity runs in the main process.
     */
    boolean handleInterruptions();

    /**
     * 是否不显示 loading 弹窗。
     */
    boolean isNoLoading();

    /**
     * 从给定的宿主 Activity 拉起目标 Activity。
     */
    void launchActivity(Activity activity);

    /**
     * 安装完成后拉起目标 Activity 前的最短等待时间。
     */
    long getDelayMillis();

    /**
     * The default is true only when the intent, the target class name and its featureKey are all
     * non-null.
     */
    boolean isValidIntent(Intent intent);

    /**
     * 延迟执行给定的操作。
     */
    void runDelayed(Runnable action, long delayMillis);

    /**
     * 安装失败提示。
     */
    void onNotifyPluginInstallFailure();

    /**
     * Listens on the plugin's install task and finishes the host if it fails.
     */
    void installPluginInBackground();

    void installWithLoadingDialog();

    void showInstallPage();
}

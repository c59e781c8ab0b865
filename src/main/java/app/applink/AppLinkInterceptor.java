/*
 * Routes a host activity to a plugin activity whose plugin may still need installing, through
 * static counterparts of PluginPage's methods that each take the page as their first argument. The
 * target activity class name is mapped to a featureKey through FeatureManager's configuration, and
 * that key names the plugin to install. Installation takes one of three paths: showInstallPage (a
 * non-cancelable loading dialog built here), installWithLoadingDialog
 * (PluginInstallKt.installPlugin) or installPluginInBackground (a listener on the install task).
 * On success each path ends in page.launchActivity, and on failure the background and
 * loading-dialog paths finish the host. Many methods first ask PatchProxy and use its value
 * whenever it is not the PatchProxyResult.class sentinel.
 */
package app.applink;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import pluginsupport.Logger2;
import processutil.ProcessUtils;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feature.FeatureManager;

import featuresource.FeatureSource;

import task.PluginInstallTask;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import loadingdialog.DialogConfig;
import loadingdialog.InstallListenerDefaults;
import loadingdialog.PluginInstallKt;
import loadingdialog.LoadingListener;
import loadingdialog.DownloadDispatcher2;

import app.work.ListenerNotifier;
import app.work.PluginTask;

public final class AppLinkInterceptor {
    /**
     * The page argument is unused; the lookup goes through FeatureManager's static configuration.
     */
    public static String getFeatureKey(PluginPage page, String activityClassName) {
        FeatureManager featureManager = FeatureManager.INSTANCE;
        // A non-sentinel PatchProxy value is returned as the key in place of the lookup below.
        Object cached = PatchProxy.applyOneRefs(activityClassName, featureManager, FeatureManager.class, "7");
        if (cached != PatchProxyResult.class) {
            return (String) cached;
        }
        Intrinsics.checkNotNullParameter(activityClassName, "activityClassName");
        // If FeatureManager's feature source was never set, Intrinsics throws here rather than
        // failing later with a null dereference.
        FeatureSource featureSource = FeatureManager.mFeatureSource;
        if (featureSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFeatureSource");
        }
        // 查找声明了该 Activity 的 featureKey。
        for (Map.Entry<String, List<String>> entry : featureSource.getConfig().getFeatureActivities().entrySet()) {
            List<String> activities = entry.getValue();
            // Null activity lists are skipped. If a class is listed under several keys, whichever
            // entry the map iterates first wins, and null is returned when no list contains it.
            if (activities != null && activities.contains(activityClassName)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A fixed 1000 ms, used by showInstallPage as the minimum time between the dialog starting and
     * the target launching.
     */
    public static long getDelayMillis(PluginPage page) {
        return 1000L;
    }

    /**
     * The intent's content is not inspected; it only has to be non-null, and the target class name
     * and its featureKey must both resolve.
     */
    public static boolean isValidIntent(PluginPage page, Intent intent) {
        final String activityClassName = FeatureManager.INSTANCE.getTargetActivityClassName();
        final String featureKey = page.getFeatureKey(activityClassName);
        return intent != null && activityClassName != null && featureKey != null;
    }

    // 开始跳转插件，activity 为宿主
    public static void startPluginActivity(PluginPage page, Activity activity) {
        Logger2.info("startPluginActivity() exec, " + page.getActivityClassName());
        Intent intent = page.getIntent();
        // The target class is resolved inside the host's own package, replacing whatever component
        // the intent named.
        intent.setClassName(activity.getPackageName(), page.getActivityClassName());
        // The flag is read before starting so it can be cleared either before the launch or, if it
        // was not set, through a detach scheduled 500 ms after it.
        boolean needClear = page.getInterceptFlag();
        if (needClear) {
            page.detachInterceptFlag();
        }
        activity.startActivity(intent);
        if (!needClear) {
            page.runDelayed(() -> page.detachInterceptFlag(), 500L);
        }
    }

    public static String getActivityClassName(PluginPage page) {
        // Ignores the page and reports FeatureManager's current target, so every page shares one
        // value.
        return FeatureManager.INSTANCE.getTargetActivityClassName();
    }

    public static boolean handleInterruptions(PluginPage page) {
        // True only when the page's activity runs in the main process.
        return ProcessUtils.isMainProcess(page.getActivity());
    }

    public static void attachNextAction(PluginPage page, DownloadDispatcher2.NextAction action) {
        // Runs the action at once; pages that want to defer the launch must provide their own
        // attachNextAction.
        action.execute();
    }

    public static void showInstallPage(final PluginPage page) {
        // The dialog builder needs a FragmentActivity, so any other host must supply its own
        // install page.
        if (!(page.getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("method showLoadingPage() must be overridden.");
        }

        String pluginName = page.getFeatureKey(page.getActivityClassName());
        PluginTask task = Dva.instance().getPluginInstallManager().getInstallTask(pluginName);
        // Taken before the dialog is built, so the wait in onReadyToLaunch counts install time
        // toward the page's delay.
        final long startTime = System.currentTimeMillis();

        final FragmentActivity activity = (FragmentActivity) page.getActivity();

        DownloadDispatcher2.Builder builder;
        // A non-sentinel value here replaces the whole builder and skips the companion-level
        // attempt and the default construction.
        Object cached = PatchProxy.applyOneRefs(activity, null, DownloadDispatcher2.class, "14");
        if (cached != PatchProxyResult.class) {
            builder = (DownloadDispatcher2.Builder) cached;
        } else {
            DownloadDispatcher2.Companion companion = DownloadDispatcher2.companion;
            Object companionCached = PatchProxy.applyOneRefs(activity, companion, DownloadDispatcher2.Companion.class, "3");
            if (companionCached != PatchProxyResult.class) {
                builder = (DownloadDispatcher2.Builder) companionCached;
            } else {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // DownloadDispatcher2.init() must be called before any dialog is built.
                if (!DownloadDispatcher2.initialized) {
                    throw new IllegalStateException("init() should be called.");
                }

                DownloadDispatcher2.Builder newBuilder = new DownloadDispatcher2.Builder(activity);
                DialogConfig.DialogConfigBuilder configBuilder = new DialogConfig.DialogConfigBuilder();
                Object title = PatchProxy.apply(null, companion, DownloadDispatcher2.Companion.class, "6");
                // Title and message fall back to DownloadDispatcher2's defaults only when
                // PatchProxy yields the sentinel; message follows the same rule.
                configBuilder = configBuilder.setTitle((String) (title == PatchProxyResult.class ? DownloadDispatcher2.defaultTitle.getValue() : title));
                Object message = PatchProxy.apply(null, companion, DownloadDispatcher2.Companion.class, "7");
                configBuilder = configBuilder.setMessage((String) (message == PatchProxyResult.class ? DownloadDispatcher2.defaultMessage.getValue() : message));
                configBuilder.setCancelable(false);
                newBuilder = newBuilder.setConfig(configBuilder.build());
                // A missing installer page throws here, so it must be set before any install page
                // is shown.
                LoadingListener installerPage = DownloadDispatcher2.sInstallerPage;
                if (installerPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sInstallerPage");
                }
                builder = newBuilder.setInstallerPage(installerPage);
            }
        }

        // The builder's own delay is zeroed because the delay before launching is applied in
        // onReadyToLaunch instead.
        builder.delayMillis = 0L;
        DownloadDispatcher2.Builder dialogBuilder = builder.setTask(new PluginInstallTask<>(task)).setListener(new DownloadDispatcher2.InstallListener() {
            @Override
            public void onStart() {
                InstallListenerDefaults.onStart(this);
            }

            @Override
            public void onInstallFailed(Exception e) {
                InstallListenerDefaults.onInstallFailed(this, e);
            }

            @Override
            public void onClickCancel() {
                if (PatchProxy.applyVoid(null, this, getClass(), "3")) {
                    return;
                }
                // With no loading shown, cancelling leaves the host running; otherwise the host is
                // finished.
                if (!page.isNoLoading()) {
                    //弹框取消，finish宿主
                    Logger2.info("onClickCancel, finish activity.");
                    page.finish();
                }
            }

            @Override
            public void onNextAction(@androidx.annotation.NonNull DownloadDispatcher2.NextAction action) {
                // 调用安装成功后启动 Activity。
                if (PatchProxy.applyVoidOneRefs(action, this, getClass(), "1")) {
                    return;
                }
                page.attachNextAction(action);
            }

            @Override
            public void onReadyToLaunch() {
                if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                    return;
                }

                // Waits only for the part of the delay not yet spent: with a 1000 ms delay and 300
                // ms elapsed it waits 700 ms, and after 1500 ms max(-500, 0) gives 0, so it
                // launches at once.
                long timeRemaining = Math.max(page.getDelayMillis() - (System.currentTimeMillis() - startTime), 0L);
                page.runDelayed(new StartActivityRunnable(page, activity), timeRemaining);
            }

            @Override
            public void onInstallResult(boolean success) {
            }

            @Override
            public void onUserCancelLoading() {
                InstallListenerDefaults.onUserCancelLoading(this);
            }

            @Override
            public void onDismiss() {
                InstallListenerDefaults.onDismiss(this);
            }

            @Override
            public void onShow() {
                InstallListenerDefaults.onShow(this);
            }
        });
        // The dialog is built and shown only when PatchProxy supplies no value of its own.
        Object dialog = PatchProxy.apply(null, dialogBuilder, DownloadDispatcher2.Builder.class, "6");
        if (dialog == PatchProxyResult.class) {
            dialogBuilder.build().show();
        }
    }

    public static void installPluginInBackground(final PluginPage page) {
        String pluginName = page.getFeatureKey(page.getActivityClassName());
        // The listener is attached to the install task the manager holds for this featureKey.
        Dva.instance().getPluginInstallManager().getInstallTask(pluginName).addListener(new PluginTask.TaskListener() {
            @Override
            public void onStart() {
                ListenerNotifier.notifyStart(this);
            }

            @Override
            public void onSucceed(Object result) {
                // The result is cast to String before the PatchProxy call, so a non-String result
                // throws ClassCastException.
                if (PatchProxy.applyVoidOneRefs((String) result, this, getClass(), "1")) {
                    return;
                }
                // Success goes through attachNextAction, so the page decides when
                // SuccessActionRunnable runs; the default here runs it immediately.
                Logger2.info("AppLink intercept page: install success on background.");
                // 触发拉起操作。
                page.attachNextAction(new DownloadDispatcher2.NextAction(new SuccessActionRunnable(page)));
            }

            @Override
            public void onFailed(Exception exception) {
                if (PatchProxy.applyVoidOneRefs(exception, this, getClass(), "2")) {
                    return;
                }
                // On failure the page is told to show its failure notice before the host is
                // finished.
                Logger2.info("AppLink intercept page: install failed on background.");
                // 安装失败提示
                page.onNotifyPluginInstallFailure();
                // 执行关闭原生 Activity 操作。
                page.finish();
            }

            @Override
            public void onProgress(float progress) {
                // 后台安装，可不用关心 progress 数据。
            }
        });
    }


    public static void installWithLoadingDialog(final PluginPage page) {
        // As in showInstallPage, only a FragmentActivity host is accepted.
        if (!(page.getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("method showLoadingPage() must be overridden.");
        }
        DownloadDispatcher2.Builder builder = DownloadDispatcher2.newBuilder(page.getActivity());
        builder.setListener(new DownloadDispatcher2.InstallListener() {
                @Override
                public void onStart() {
                    InstallListenerDefaults.onStart(this);
                }

                @Override
                public void onInstallFailed(Exception e) {
                    // Failure is only logged here; closing the host happens in
                    // onInstallResult(false).
                    if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "3")) {
                        return;
                    }
                    Logger2.error("AppLink intercept page: install failed with loading.", e);
                }

                @Override
                public void onUserCancelLoading() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                        return;
                    }
                    Logger2.info("AppLink intercept page: onUserCancelLoadingDialog.");
                }

                @Override
                public void onInstallResult(boolean success) {
                    // PatchProxy is consulted only when isSupport reports support for this
                    // listener class.
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(success, this, getClass(), "4")) {
                        return;
                    }
                    if (success) {
                        Logger2.info("AppLink intercept page: install success with loading.");

                        // 调用安装成功后启动 Activity。
                        page.onLaunchOnSuccess();
                        page.launchActivity(page.getActivity());
                        // Passing 0 for both animations suppresses the transition between host and
                        // target.
                        page.getActivity().overridePendingTransition(0, 0);
                    } else {
                        // 执行关闭原生 Activity 操作。
                        page.finish();
                    }
                }

                // Left empty because this path launches directly from onInstallResult.
                @Override
                public void onReadyToLaunch() {

                }

                @Override
                public void onNextAction(@androidx.annotation.NonNull DownloadDispatcher2.NextAction action) {
                    // 调用安装成功后启动 Activity。
                    if (PatchProxy.applyVoidOneRefs(action, this, getClass(), "1")) {
                        return;
                    }
                    page.attachNextAction(action);

                }

                @Override
                public void onClickCancel() {
                    InstallListenerDefaults.onClickCancel(this);
                }

                @Override
                public void onShow() {
                    InstallListenerDefaults.onShow(this);
                }

                @Override
                public void onDismiss() {
                    InstallListenerDefaults.onDismiss(this);
                }
            })
        ;
        String pluginName = page.getFeatureKey(page.getActivityClassName());
       // The featureKey serves as the plugin name for the install manager.
       PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), pluginName, builder);
    }



}

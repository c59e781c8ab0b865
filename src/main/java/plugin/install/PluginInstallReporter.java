/*
 * Listener for plugin installer UI callbacks that turns page shows, loading-dialog shows and user
 * cancels into JSON events. Each reporting callback checks its arguments on the calling thread and
 * queues a Runnable through runInBackground, which wraps it in SafeRunnable so an Exception is
 * only logged. The Runnable classifies the UI with getUiType and the plugin with toPluginType,
 * builds a PluginEvent subclass, serializes it with the shared Gson and sends it via reportEvent.
 * The static featureForFirstInstallation map links onInstallPageShow, which notes single features
 * not yet installed, to onLoadingCancelled, which reports on those names.
 */
package plugin.install;

import com.google.gson.Gson;
import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.framework.plugin.ui.page.PluginInstallerPage;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.metrics2.EventReporter;

import threads.ThreadPools;

import pluginlistener.InstallEventListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.sdk.switchconfig.SwitchConfig;

import loadingdialog.LoadingListener;
import loadingdialog.ProcessorResult;

/**
 * 插件安装界面事件监听器实现类
 *
 * 该类实现了 [InstallEventListener] 接口，用于处理插件安装界面的各类事件，
 * 包括安装页面展示、加载对话框展示、用户取消等，并将这些事件上报。
 */
public final class PluginInstallReporter implements InstallEventListener {
    /**
     * One Gson per reporter instance, shared by every task it queues.
     */
    public final Gson gson = new Gson();

    /**
     * 将任务包装为 [SafeRunnable] 后交由 [ThreadPools] 执行
     * @param task 要执行的 Runnable 任务
     */
    public final void runInBackground(Runnable task) {
        if (PatchProxy.applyVoidOneRefs(task, this, PluginInstallReporter.class, "9")) {
            return;
        }
        // ThreadPools picks the thread, and the callbacks return before anything is sent, so
        // events from separate callbacks may be reported in any order.
        ThreadPools.execute(new SafeRunnable(task));
    }

    /**
     * The dialog class is tested first, so an object matching both classes counts as 1; null or
     * any other class gives -1.
     */
    public final int getUiType(LoadingListener installerUI) {
        if (installerUI instanceof PluginInstallerDialog) {
            return 1; // 对话框类型
        }
        if (installerUI instanceof PluginInstallerPage) {
            return 2; // 页面类型
        }
        return -1; // 未知类型
    }

    // 将 pluginType 映射为上报所用的类型值，未知类型为 -1
    public final int toPluginType(ProcessorResult installInfo) {
        // Only 1 and 2 pass through unchanged; a plugin type of 0 or 3, for example, is reported
        // as -1. PatchProxy may return the code instead.
        Object apply = PatchProxy.applyOneRefs(installInfo, this, PluginInstallReporter.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        switch (installInfo.getPluginType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }

    /**
     * 插件安装页面展示回调
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     */
    @Override
    public void onInstallPageShow(final ProcessorResult converter, final LoadingListener installerUI) {
        // When PatchProxy returns true it has handled the callback and the body is skipped; every
        // callback here uses the same guard.
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        // Everything below runs later on a pool thread, using the captured converter and
        // installerUI.
        runInBackground(new Runnable() {
            @Override
            public final void run() {
                PageShowEvent pageShowEvent;
                // This PatchProxy check is keyed by the anonymous Runnable class, so the
                // background work can be skipped on its own, apart from the callback.
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                // Only the page UI (type 2) reports plugin_page_show; a dialog show is reported by
                // onLoadingDialogShow instead.
                if (getUiType(installerUI) == 2) {
                    int pluginType = toPluginType(converter);
                    List<String> pluginNames = converter.getPluginNames();
                    PluginInstallReporter reporter = PluginInstallReporter.this;
                    pageShowEvent = new PageShowEvent(pluginType, pluginNames);
                    String jsonStr = reporter.gson.toJson(pageShowEvent);
                    PluginInstallReporter sender = PluginInstallReporter.this;
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "data");
                    sender.reportEvent("plugin_page_show", jsonStr);
                }
                // 单个 feature 插件且尚未安装时，记录到首次安装表
                if (converter.getPluginNames().size() == 1 &&
                        SwitchConfig.isEnabled(converter.getPluginNames().get(0))) {
                    // Reached only for exactly one plugin name that is also an enabled
                    // SwitchConfig key. The entry stored below is what later lets
                    // onLoadingCancelled send feature_user_loading_for_first_installation for this
                    // name.
                    String featureName = converter.getPluginNames().get(0);
                    Dva dva = Dva.instance();
                    Intrinsics.checkNotNullExpressionValue(dva, "Dva.instance()");
                    if (!dva.getPluginInstallManager().isInstalled(featureName)) {
                        // put replaces any earlier value for the name, so an entry written on this
                        // path always holds FALSE.
                        companion.getFeatureForFirstInstallation().put(featureName, Boolean.FALSE);
                    }
                }
            }
        });
    }

    /**
     * 插件安装开始回调
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     */
    @Override
    public void onInstallBegin(ProcessorResult converter, LoadingListener installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallReporter.class, "6")) {
            return;
        }
        // Only validates the arguments; nothing is queued or reported when an install begins.
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
    }

    /**
     * 插件安装结束回调
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     */
    @Override
    public void onInstallEnd(ProcessorResult converter, LoadingListener installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallReporter.class, "4")) {
            return;
        }
        // Like onInstallBegin, this only checks that both arguments are non-null.
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
    }

    /**
     * 加载对话框展示回调
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     */
    @Override
    public void onLoadingDialogShow(final ProcessorResult converter, final LoadingListener installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallReporter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        runInBackground(new Runnable() {
            @Override
            public final void run() {
                LoadingDialogEvent loadingDialogEvent;
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                // Only the dialog UI (type 1) reports plugin_ui_loading_dialog_show, as a
                // LoadingDialogEvent with plugin type and names.
                if (getUiType(installerUI) == 1) {
                    int pluginType = toPluginType(converter);
                    List<String> pluginNames = converter.getPluginNames();
                    PluginInstallReporter reporter = PluginInstallReporter.this;
                    loadingDialogEvent = new LoadingDialogEvent(pluginType, pluginNames);
                    String jsonStr = reporter.gson.toJson(loadingDialogEvent);
                    PluginInstallReporter sender = PluginInstallReporter.this;
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "data");
                    sender.reportEvent("plugin_ui_loading_dialog_show", jsonStr);
                }
            }
        });
    }

    /**
     * 用户取消页面操作回调
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     */
    @Override
    public void onUserCancelPage(final ProcessorResult converter, final LoadingListener installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallReporter.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        runInBackground(new Runnable() {
            @Override
            public final void run() {
                PluginCompletedEvent pluginCompletedEvent;
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                int uiType = getUiType(installerUI);
                int pluginType = toPluginType(converter);
                // A page cancel is reported as a PluginCompletedEvent under
                // plugin_ui_user_cancel_page, the same event onLoadingCancelled sends for a
                // cancelled page; dialogs and unknown UIs report nothing here.
                if (uiType == 2) {
                    List<String> pluginNames = converter.getPluginNames();
                    PluginInstallReporter reporter = PluginInstallReporter.this;
                    pluginCompletedEvent = new PluginCompletedEvent(pluginType, pluginNames);
                    String jsonStr = reporter.gson.toJson(pluginCompletedEvent);
                    PluginInstallReporter sender = PluginInstallReporter.this;
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "data");
                    sender.reportEvent("plugin_ui_user_cancel_page", jsonStr);
                }
            }
        });
    }

    /**
     * 加载取消回调
     * @param progress 当前进度
     * @param converter 插件安装结果信息转换类
     * @param installerUI 安装界面监听接口
     * @param isCancelled 是否处于取消状态
     * @param retry 是否重试
     */
    @Override
    public void onLoadingCancelled(final int progress, final ProcessorResult converter,
                                   final LoadingListener installerUI, final boolean isCancelled,
                                   final boolean retry) {
        // The five arguments, with the int and booleans boxed, go to PatchProxy as one Object
        // array; a true result skips the whole callback.
        if (PatchProxy.isSupport(PluginInstallReporter.class) &&
                PatchProxy.applyVoid(new Object[]{Integer.valueOf(progress), converter, installerUI,
                        Boolean.valueOf(isCancelled), Boolean.valueOf(retry)},
                        this, PluginInstallReporter.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        runInBackground(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                int uiType = getUiType(installerUI);
                // isCancelled gates only the two cancel events; the first-installation report
                // further down runs whether it is set or not.
                if (isCancelled) {
                    int pluginType = toPluginType(converter);
                    List<String> pluginNames = converter.getPluginNames();
                    // A dialog cancel carries the progress in a PluginProgressEvent; cancelling at
                    // 40, for example, reports progress 40 with plugin type and names.
                    if (uiType == 1) {
                        int progressValue = progress;
                        PluginInstallReporter reporter = PluginInstallReporter.this;
                        PluginProgressEvent pluginProgressEvent = new PluginProgressEvent(pluginType, pluginNames, progressValue);
                        String jsonStr = reporter.gson.toJson(pluginProgressEvent);
                        PluginInstallReporter sender = PluginInstallReporter.this;
                        Intrinsics.checkNotNullExpressionValue(jsonStr, "data");
                        sender.reportEvent("plugin_ui_user_cancel_loading_dialog", jsonStr);
                    } else if (uiType == 2) {
                        PluginInstallReporter reporter = PluginInstallReporter.this;
                        PluginCompletedEvent pluginCompletedEvent = new PluginCompletedEvent(pluginType, pluginNames);
                        String jsonStr2 = reporter.gson.toJson(pluginCompletedEvent);
                        PluginInstallReporter sender = PluginInstallReporter.this;
                        Intrinsics.checkNotNullExpressionValue(jsonStr2, "data");
                        sender.reportEvent("plugin_ui_user_cancel_page", jsonStr2);
                    }
                }
                if (converter.getPluginNames().size() == 1 &&
                        SwitchConfig.isEnabled(converter.getPluginNames().get(0))) {
                    String featureName = converter.getPluginNames().get(0);
                    Companion companion = PluginInstallReporter.companion;
                    // Reports only for names that onInstallPageShow stored. For any stored entry
                    // both checks pass, since ConcurrentHashMap holds no null values.
                    if (companion.getFeatureForFirstInstallation().containsKey(featureName)
                            && companion.getFeatureForFirstInstallation().get(featureName) != null) {
                        int uiType2 = getUiType(installerUI);
                        int pluginType2 = toPluginType(converter);
                        List<String> pluginNames2 = converter.getPluginNames();
                        boolean cancelled = isCancelled;
                        int progressValue2 = progress;
                        boolean retryValue = retry;
                        // Read again here; if the entry was removed after the check, FALSE is used
                        // as the first-install flag.
                        Boolean firstInstallFlag = companion.getFeatureForFirstInstallation().get(featureName);
                        if (firstInstallFlag == null) {
                            firstInstallFlag = Boolean.FALSE;
                        }
                        Intrinsics.checkNotNullExpressionValue(firstInstallFlag, "sFeatureForFirstInstallation[featureName] ?: false");
                        boolean isFirstInstall = firstInstallFlag.booleanValue();
                        // The event carries UI type, plugin type, names, the cancel flag,
                        // progress, the retry flag and the stored first-install flag, all
                        // recomputed from the captured arguments.
                        PluginInstallResultEvent pluginInstallResultEvent = new PluginInstallResultEvent(uiType2, pluginType2, pluginNames2, cancelled, progressValue2, retryValue, isFirstInstall);
                        String jsonStr3 = gson.toJson(pluginInstallResultEvent);
                        Intrinsics.checkNotNullExpressionValue(jsonStr3, "data");
                        reportEvent("feature_user_loading_for_first_installation", jsonStr3);
                    }
                }
            }
        });
    }

    /**
     * 上报事件
     * @param eventName 事件名称
     * @param jsonStr 事件数据（JSON字符串）
     */
    public final void reportEvent(String eventName, String jsonStr) {
        if (PatchProxy.applyVoidTwoRefs(eventName, jsonStr, this, PluginInstallReporter.class, "8")) {
            return;
        }
        // Single sink for every event of this class; EventReporter.report gets the event name and
        // the JSON body as given.
        EventReporter.report(eventName, jsonStr);
    }

    /**
     * 伴生对象，存储全局共享的状态信息
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * 获取功能首次安装标识映射表
         * @return 功能首次安装标识映射表
         */
        public final ConcurrentHashMap<String, Boolean> getFeatureForFirstInstallation() {
            // Returns the one static map, so every reporter instance shares the same
            // first-installation flags.
            return PluginInstallReporter.featureForFirstInstallation;
        }
    }

    // 功能首次安装标识映射表
    public static final ConcurrentHashMap<String, Boolean> featureForFirstInstallation = new ConcurrentHashMap<String, Boolean>();
    /**
     * Static fields initialize in textual order, so the map already exists when companion is
     * created; it is keyed by plugin name and shared process-wide.
     */
    public static final Companion companion = new Companion(null);
}

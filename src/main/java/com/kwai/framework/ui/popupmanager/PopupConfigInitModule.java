/*
 * Sets up the popup library at startup and later loads saved dialog and bubble configs. onInit
 * builds a PopupSetup with the registry from the PopupController service and a TaskFactory for
 * LoadingStateSource items, then initialises toasts and bubble styling. afterInit is gated by
 * RuntimeFlags.enabled and the initialized flag. It hands loadSavedConfigs to MapMarker.execute,
 * which reads two JSON strings from the default preferences and passes the parsed lists to
 * PopupManager. TaskFactory turns a LoadingStateSource into a ConfigSubscriptionTask that follows
 * the source's error-state stream.
 */
package com.kwai.framework.ui.popupmanager;

import io.reactivex.Observable;

import android.view.View;
import android.widget.ImageView;

import fragment.TopFragmentFilter;

import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.MapMarker;
import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.library.widget.popup.bubble.BubbleDefaults;
import com.kwai.library.widget.popup.bubble.BubbleStyle;
import com.kwai.library.widget.popup.common.PopupSetup;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.fragment.helper.LoadingStateSource;

import json.JsonUtils;

import service.ServiceLocator;

import io.reactivex.internal.functions.Functions;

import java.util.List;

import com.kwai.framework.init.InitModule;

import collect.ListUtils;

import appenv.AppEnv;
import env.RuntimeFlags;

import popup.state.ObservableToggle;
import popup.state.PopupFactory;

import toast.impl.ToastPopup;
import toast.impl.ToastPopup.ToastBuilder;

import app.popup5.DefaultPreferenceHolder;
import app.popup5.PopupManager;
import app.popup5.PopupController;

/**
 * 默认提供的 Popup config
 */
public class PopupConfigInitModule extends BaseInitModule {
    /**
     * Keeps afterInit from scheduling loadSavedConfigs more than once on this module instance.
     */
    public boolean initialized = false;
    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void afterInit() {
        if (PatchProxy.applyVoid(null, this, PopupConfigInitModule.class, "2")) {
            return;
        }
        if (!RuntimeFlags.enabled) {
            return;
        }
        // The body runs only when PatchProxy does not take call "4" and initialized is still
        // false. The flag is set before scheduling, so a repeated afterInit does not queue a
        // second load.
        if (!PatchProxy.applyVoid(null, this, PopupConfigInitModule.class, "4") && !initialized) {
            initialized = true;

            MapMarker.execute(() -> loadSavedConfigs());
        }
    }

    @NonNull
    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        Object o = PatchProxy.apply(null, this, PopupConfigInitModule.class, "3");
        if (o != PatchProxyResult.class) {
            return (List<Class<? extends InitModule>>) o;
        }
        return ListUtils.fromArray(new Class[]{
                CoreInitModule.class
        });
    }

    /**
     * The TypeTokens keep the generic element types, so JsonUtils can build List<DialogConfigItem>
     * and List<BubbleConfigItem>. When a key is absent, getString returns the default and the list
     * stays null. Null lists are still passed on to PopupManager.
     */
    private void loadSavedConfigs() {
        java.lang.reflect.Type dialogType = new TypeToken<List<DialogConfigItem>>() {
        }.getType();
        String dialogConfig = DefaultPreferenceHolder.defaultPreferences.getString("DialogConfig", "");
        List dialogs = null;
        if (dialogConfig != null && dialogConfig != "") {
            dialogs = (List) JsonUtils.fromJson(dialogConfig, dialogType);
        }
        java.lang.reflect.Type bubbleType = new TypeToken<List<BubbleConfigItem>>() {
        }.getType();
        String bubbleConfig = DefaultPreferenceHolder.defaultPreferences.getString("BubbleConfig", "");
        List bubbles = null;
        if (bubbleConfig != null && bubbleConfig != "") {
            bubbles = (List) JsonUtils.fromJson(bubbleConfig, bubbleType);
        }
        PopupManager.addDialogConfigs("", dialogs, false);
        PopupManager.addBubbleConfigs("", bubbles, false);
    }

    /**
     * The registry and the LoadingStateSource factory are put on the builder before
     * PopupSetup.init receives it. Toast and bubble setup run after that call.
     */
    @Override
    public void onInit() {
        if (PatchProxy.applyVoid(null, this, PopupConfigInitModule.class, "1")) {
            return;
        }
        PopupSetup.Builder builder = new PopupSetup.Builder();
        builder.setRegistry(
                ((PopupController) ServiceLocator.get(-799467951)).getPopupRegistry()
        );
        // Registers TaskFactory in the builder's factories map under the LoadingStateSource class
        // key.
        builder.factories.put(LoadingStateSource.class, new TaskFactory());
        PopupSetup.init(AppEnv.getContext(), builder);
        initToast();
        initBubble();
    }

    /**
     * Sets the four arrow drawables and the default-arrow flag. These are static fields on
     * BubbleStyle, so they are process-wide rather than tied to one bubble.
     */
    private void initBubble() {
        if (PatchProxy.applyVoid(null, this, PopupConfigInitModule.class, "6")) {
            return;
        }
        int bubbleId = BubbleDefaults.id;
        BubbleStyle.Companion style = BubbleStyle.Companion;
        BubbleStyle.leftArrowRes = R.drawable.bubble_triangle_left;
        BubbleStyle.topArrowRes = R.drawable.bubble_triangle_top;
        BubbleStyle.rightArrowRes = R.drawable.bubble_triangle_right;
        BubbleStyle.bottomArrowRes = R.drawable.bubble_triangle_bottom;
        BubbleStyle.defaultArrowEnabled = false;
    }

    /**
     * The customizer is attached to the builder before ToastPopup.init receives it.
     */
    private void initToast() {
        if (PatchProxy.applyVoid(null, this, PopupConfigInitModule.class, "5")) {
            return;
        }
        ToastBuilder toast = new ToastBuilder();
        toast.setViewAddListener(new ToastViewCustomizer());
        ToastPopup.init(toast);
        ToastPopup.setTopFragmentExcludedListener(TopFragmentFilter.create());
    }

    /**
     * Adjusts each toast view as it is added. A toast with an icon, text of at most 7 characters
     * and a locale that SystemUtil.isSupportedLocale accepts gets a 110dp square minimum size with
     * 10dp horizontal and 20dp vertical padding. Separately, any toast whose text exceeds 7
     * characters has its toast_icon view hidden, whatever the locale. For example, 8 characters
     * with an icon keeps the default size and loses the icon.
     */
    public static class ToastViewCustomizer implements ToastPopup.ViewAddListener {

        @Override
        public void onViewAdded(@NonNull View view, @NonNull ToastBuilder toast) {
            if (PatchProxy.applyVoidTwoRefs(view, toast, this, ToastViewCustomizer.class, "1")) {
                return;
            }
            if (toast.getIcon() != null && toast.getText().length() <= 7
                    && SystemUtil.isSupportedLocale(PopupUtils.getResources().getConfiguration().locale)) {
                int wh = PopupUtils.dpToPx(110.0F);
                view.setMinimumWidth(wh);
                view.setMinimumHeight(wh);
                int w = PopupUtils.dpToPx(10.0F);
                int h = PopupUtils.dpToPx(20.0F);
                view.setPadding(w, h, w, h);
            }

            ImageView iconView = view.findViewById(R.id.toast_icon);
            if (iconView != null && toast.getText().length() > 7) {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ObservableToggle that starts from the source's loading state and is driven by
     * visibleSubject. onDisable subscribes so each emitted Boolean is passed to setEnabled.
     * onEnable disposes any live subscription and clears the reference.
     */
    public static class ConfigSubscriptionTask extends ObservableToggle {

        public Observable<Boolean> visibleSubject;

        public Disposable disposable;

        public ConfigSubscriptionTask(boolean state, Observable<Boolean> subject) {
            super(state);
            visibleSubject = subject;
        }

        @Override
        public void onEnable() {
            if (PatchProxy.applyVoid(null, this, ConfigSubscriptionTask.class, "1")) {
                return;
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }

        @Override
        public void onDisable() {
            if (PatchProxy.applyVoid(null, this, ConfigSubscriptionTask.class, "2")) {
                return;
            }
            // Stream errors go to Functions.emptyConsumer and are dropped.
            disposable = visibleSubject.subscribe(
                    this::setEnabled, Functions.emptyConsumer());
        }
    }

    /**
     * Casts every item to LoadingStateSource, so an item of any other type throws
     * ClassCastException before PatchProxy is consulted. The new task starts from isLoading() and
     * follows observeErrorState().
     */
    public static class TaskFactory implements PopupFactory {

        @Override
        public ObservableToggle createPopup(Object item) {
            LoadingStateSource source = (LoadingStateSource) item;
            Object result = PatchProxy.applyOneRefs(source, this, TaskFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (ObservableToggle) result;
            }
            return new ConfigSubscriptionTask(source.isLoading(), source.observeErrorState());
        }
    }
}

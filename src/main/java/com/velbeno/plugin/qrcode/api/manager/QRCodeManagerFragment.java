/*
 * Builds and hosts the QR code manager screen. onCreateView inflates the layout; for the dynamic
 * feature module it first registers the module's resources, and in immersive mode it shifts the
 * title bar below the status bar. onViewCreated then creates the page controller, a preview helper
 * around the camera preview view, and a PresenterV2 that holds the camera, tab and title bar
 * presenters and binds them to this fragment. As the QRCodeHost, the fragment hands its four
 * PublishSubjects, camera, helper and controller to others through its getters. Most methods first
 * ask PatchProxy for a replacement result and run their own body only when it returns
 * PatchProxyResult.class.
 */
package com.velbeno.plugin.qrcode.api.manager;

import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.kwai.framework.plugin.PluginManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewHelper;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewV2;

import feature.FeatureModules;

import host.QRCodeHost;
import host.QRCodePageController;
import host.QRCodePageInfo;

import layout.LayoutInflaterHelper;

import inject.TagObjectProvider;

import java.util.HashMap;
import java.util.Map;

import qrmanager.ManagerCameraPresenter;
import qrmanager.ManagerTabPresenter;
import qrmanager.ManagerTitleBarPresenter;

import qrprovider.ManagerFragmentProvider;

import scanparam.ScanParam;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import util.ImmersiveUtils;
import intents.IntentUtils;
import ui.statusbar.StatusBarUtil;

public class QRCodeManagerFragment extends BaseFragment implements QRCodeHost, TagObjectProvider {

    public PresenterV2 presenter;
    public QRCodePageController controller;

    /**
     * PublishSubjects replay nothing, so a subscriber only receives events emitted after it
     * subscribes; all four live as long as the fragment instance.
     */
    public Subject<Object> eventSubject = PublishSubject.create();

    public Subject<Boolean> stateSubject = PublishSubject.create();

    public Subject<Boolean> closeSubject = PublishSubject.create();

    public Subject<Boolean> visibilitySubject = PublishSubject.create();

    public CameraPreviewHelper previewHelper;
    /**
     * Stays null until setCamera is called; getCamera returns whatever was last set.
     */
    public Camera camera;

    /**
     * Filled lazily by getScanParam from the activity intent and cached after the first successful
     * lookup.
     */
    public ScanParam scanParam;

    @Override
    public Subject<Boolean> getVisibilitySubject() {
        return visibilitySubject;
    }

    @Override
    public Subject<Object> getEventSubject() {
        return eventSubject;
    }

    @Override
    public Subject<Boolean> getCloseSubject() {
        return closeSubject;
    }

    @Override
    public Subject<Boolean> getStateSubject() {
        return stateSubject;
    }

    @Override
    public CameraPreviewHelper getPreviewHelper() {
        return previewHelper;
    }

    @Override
    public Camera getCamera() {
        return camera;
    }

    @Override
    public QRCodePageController getController() {
        return controller;
    }

    public QRCodePageInfo getPageInfo() {
        // A non-PatchProxyResult value from PatchProxy replaces the result; otherwise controller,
        // which is assigned in onViewCreated, supplies the page info, so this must not run before
        // the view is created.
        Object apply = PatchProxy.apply(null, this, QRCodeManagerFragment.class, "5");
        if (apply != PatchProxyResult.class) {
            return (QRCodePageInfo) apply;
        }
        return controller.getCurrentPageInfo();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(null, this, QRCodeManagerFragment.class, "3")) {
            return;
        }
        super.onDestroyView();
        // Tears down the presenter tree built in onViewCreated once the fragment's view goes away.
        presenter.destroy();
    }

    @Override
    public CameraPreviewV2 getCameraPreview() {
        Object apply = PatchProxy.apply(null, this, QRCodeManagerFragment.class, "4");
        if (apply != PatchProxyResult.class) {
            return (CameraPreviewV2) apply;
        }
        // Searches the fragment's own view first and falls back to the activity's view tree, so
        // the preview can sit either inside this layout or in the hosting activity.
        View view = getView() != null ? getView().findViewById(R.id.camera_preview_layout) : null;
        return view == null ? (CameraPreviewV2) getActivity().findViewById(R.id.camera_preview_layout) : (CameraPreviewV2) view;
    }

    @Override
    public String getBizTag() {
        Object apply = PatchProxy.apply(null, this, QRCodeManagerFragment.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        Object apply2 = PatchProxy.apply(null, this, QRCodeManagerFragment.class, "7");
        // A second patch check can also supply the tag; otherwise the result is
        // SYVORA_MERCHANT_SCAN_CODE only when the current page is QR_CODE_SCAN, and an empty
        // string when page info is null or any other page is shown.
        return apply2 != PatchProxyResult.class ? (String) apply2 : (getPageInfo() == null || getPageInfo().page != QRCodePage.QR_CODE_SCAN) ? "" : "SYVORA_MERCHANT_SCAN_CODE";
    }

    @Override
    public ScanParam getScanParam() {
        Object apply = PatchProxy.apply(null, this, QRCodeManagerFragment.class, "8");
        if (apply != PatchProxyResult.class) {
            return (ScanParam) apply;
        }
        // The instanceof check guards the cast: a missing extra or one of another type leaves
        // scanParam null, so the intent is read again on the next call until a ScanParam is found.
        if (scanParam == null && getActivity() != null && IntentUtils.getSerializableExtra(getActivity().getIntent(), "KEY_SCAN_PARAM") instanceof ScanParam) {
            scanParam = (ScanParam) IntentUtils.getSerializableExtra(getActivity().getIntent(), "KEY_SCAN_PARAM");
        }
        return scanParam;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object apply = PatchProxy.applyOneRefs(tag, this, QRCodeManagerFragment.class, "9");
        // Each call with tag "provider" creates a new ManagerFragmentProvider, and any other tag
        // gives null; tag must be non-null because equals is called on it.
        return apply != PatchProxyResult.class ? apply : tag.equals("provider") ? new ManagerFragmentProvider() : null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object apply = PatchProxy.applyOneRefs(tag, this, QRCodeManagerFragment.class, "10");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // The map always holds exactly one key, this class; its value is a new provider for
        // "provider" and null for every other tag.
        HashMap<Class, Object> hashMap = new HashMap<>();
        if (tag.equals("provider")) {
            hashMap.put(QRCodeManagerFragment.class, new ManagerFragmentProvider());
        } else {
            hashMap.put(QRCodeManagerFragment.class, null);
        }
        return hashMap;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRCodeManagerFragment.class, "2")) {
            return;
        }
        super.onViewCreated(view, bundle);
        // Controller and preview helper are set before presenter.bind(this), so the host getters
        // return them rather than null once the presenters are bound; getCameraPreview needs the
        // inflated view, which is why this happens here and not in onCreateView.
        controller = new QRCodePageController(this);
        previewHelper = new CameraPreviewHelper(getCameraPreview());
        presenter = new PresenterV2();
        // The presenter is attached to the root view, the three child presenters are added, and
        // bind passes this fragment to them as their host.
        presenter.create(getView());
        presenter.add(new ManagerCameraPresenter());
        presenter.add(new ManagerTabPresenter());
        presenter.add(new ManagerTitleBarPresenter());
        presenter.bind(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object apply = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRCodeManagerFragment.class, "1");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        // Runs only when qrcode_feature is a dynamic feature and a container exists to supply the
        // Context.
        if (FeatureModules.isDynamicFeature("qrcode_feature") && viewGroup != null) {
            // Make the feature module's resources available before inflating its layout
            PluginManager pluginManager = PluginManager.INSTANCE;
            Resources resources = viewGroup.getContext().getResources();
            // addResources is called only when no patch for PluginManager takes over the call.
            if (!PatchProxy.applyVoidOneRefs(resources, pluginManager, PluginManager.class, "71")) {
                pluginManager.addResources(resources, false);
            }
        }
        View view = LayoutInflaterHelper.inflate(viewGroup, R.layout.qrcode_manager_fragment);
        FragmentActivity activity = getActivity();
        View titleBar = view.findViewById(R.id.title_bar);
        // In immersive mode content draws under the status bar, so the title bar is pushed down by
        // the status bar height to keep it visible.
        if (ImmersiveUtils.isSupported()) {
            ImmersiveUtils.setImmersive(activity, 0, false, true);
            titleBar.setTranslationY(StatusBarUtil.getStatusBarHeight(activity));
        }
        return view;
    }

    @Override
    public String getUrl() {
        return "ks://qrcodescan";
    }

    @Override
    public int getPage() {
        return 26;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}

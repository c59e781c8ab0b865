/*
 * Runs the QR scan page as a lazily created QRBaseFragment. onCreate makes four PublishSubjects
 * and registers the mask subject in a map under KEY_SHOW_MASK. onLazyViewCreated then builds a
 * PresenterV2 of eleven scan presenters on the inflated view and binds this fragment to them, and
 * onDestroy tears that presenter down. In debug builds, a result passed as a query parameter in
 * the launching intent's data is pushed into resultSubject as if it had been scanned. Most methods
 * first let PatchProxy supply the result and run their own body only when it returns
 * PatchProxyResult.class.
 */
package com.velbeno.plugin.qrcode.api.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;
import com.velbeno.plugin.qrcode.api.weight.ScanView;

import appenv.AppEnv;

import host.QRCodeHost;

import layout.LayoutInflaterHelper;

import java.util.HashMap;
import java.util.Map;

import qrevent.ShowMaskEvent;

import qrlog.ScanLogUtils;

import qrscan.ScanFragmentProvider;
import qrscan.ScanHelper;
import qrscan.ScanResult;

import qrscanpresenter.ScanAlbumPresenter;
import qrscanpresenter.ScanCameraPresenter;
import qrscanpresenter.ScanDecodePresenter;
import qrscanpresenter.ScanFlashPresenter;
import qrscanpresenter.ScanLogPresenter;
import qrscanpresenter.ScanMaskPresenter;
import qrscanpresenter.ScanPermissionPresenter;
import qrscanpresenter.ScanResultPresenter;
import qrscanpresenter.ScanTabPresenter;
import qrscanpresenter.ScanTitleBarPresenter;
import qrscanpresenter.ScanZoomPresenter;

import scanparam.ScanParam;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import util.StringUtils;
import utils.UriUtils;

public class QRScanFragmentV2 extends QRBaseFragment {
    public PresenterV2 presenter;
    public Subject<Boolean> closeSubject;
    public Subject<ScanResult> resultSubject;
    public Subject<ShowMaskEvent> scanSubject;
    public Subject<Boolean> flashSubject;
    public Map<String, Subject> subjectsByKey;
    public ScanView scanView;
    public ScanHelper helper;

    /**
     * Passes the host on to the base class; Android uses the public no-argument constructor below
     * to recreate the fragment, in which case no host is passed.
     */
    public QRScanFragmentV2(QRCodeHost host) {
        super(host);
    }

    public QRScanFragmentV2() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, QRScanFragmentV2.class, "6")) {
            return;
        }
        super.onDestroy();
        // The null check covers a fragment destroyed before onLazyViewCreated ran, when no
        // presenter was ever built.
        PresenterV2 presenterV2 = this.presenter;
        if (presenterV2 != null) {
            presenterV2.destroy();
        }
    }

    @Override
    public String getPageParams() {
        Object apply = PatchProxy.apply(null, this, QRScanFragmentV2.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String)apply;
        }
        ScanParam scanParam = getScanParam();
        // With no patch for ScanLogUtils, the params are a JSON object with one page_source
        // property taken from the scan parameters, such as {"page_source": <source>}.
        Object logApply = PatchProxy.applyOneRefs(scanParam, null, ScanLogUtils.class, "2");
        String params;
        if (logApply != PatchProxyResult.class) {
            params = (String) logApply;
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page_source", ScanLogUtils.getPageSource(scanParam));
            params = jsonObject.toString();
        }
        return params;
    }

    @Override
    public Object getObjectByTag(String str) {
        Object apply = PatchProxy.applyOneRefs(str, this, QRScanFragmentV2.class, "8");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        if (str.equals("provider")) {
            return new ScanFragmentProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String str) {
        Object apply = PatchProxy.applyOneRefs(str, this, QRScanFragmentV2.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Map)apply;
        }
        // Starts from the base class map so its entries are kept, then adds this class keyed to a
        // new ScanFragmentProvider for "provider" or to null for any other tag.
        Map<Class, Object> objectsByTag = super.getObjectsByTag(str);
        if (str.equals("provider")) {
            objectsByTag.put(QRScanFragmentV2.class, new ScanFragmentProvider());
        } else {
            objectsByTag.put(QRScanFragmentV2.class, null);
        }
        return objectsByTag;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, QRScanFragmentV2.class, "3")) {
            return;
        }
        // The subjects are created here, before any view exists, so they are in place when the
        // presenters are bound in onLazyViewCreated.
        super.onCreate(bundle);
        if (!PatchProxy.applyVoid(null, this, QRScanFragmentV2.class, "1")) {
            this.closeSubject = PublishSubject.create();
            this.resultSubject = PublishSubject.create();
            this.scanSubject = PublishSubject.create();
            this.flashSubject = PublishSubject.create();
        }
        if (!PatchProxy.applyVoid(null, this, QRScanFragmentV2.class, "2")) {
            // Sized for the single mask entry, this map exposes scanSubject under the string key
            // KEY_SHOW_MASK.
            HashMap<String, Subject> hashMap = new HashMap<>(1);
            this.subjectsByKey = hashMap;
            hashMap.put("KEY_SHOW_MASK", this.scanSubject);
        }
    }

    @Override
    public void onLazyViewCreated(@NonNull View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRScanFragmentV2.class, "5")) {
            return;
        }
        this.presenter = new PresenterV2();
        this.presenter.add(new ScanCameraPresenter());
        this.presenter.add(new ScanDecodePresenter());
        this.presenter.add(new ScanResultPresenter());
        this.presenter.add(new ScanAlbumPresenter());
        this.presenter.add(new ScanTabPresenter());
        this.presenter.add(new ScanMaskPresenter());
        this.presenter.add(new ScanFlashPresenter());
        this.presenter.add(new ScanTitleBarPresenter());
        this.presenter.add(new ScanZoomPresenter());
        this.presenter.add(new ScanPermissionPresenter());
        this.presenter.add(new ScanLogPresenter());
        // create attaches the presenters to the view only after all eleven have been added, and
        // bind then passes this fragment to them.
        this.presenter.create(view);
        this.presenter.bind(this);
        // Debug-only shortcut that skips the camera: a data URI ending in ?result=abc emits
        // ScanResult("abc") into resultSubject, while an empty or absent value, or a null subject,
        // emits nothing.
        if (AppEnv.isDebugMode() && getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getData() != null) {
            String result = UriUtils.getQueryParameter(getActivity().getIntent().getData(), "result");
            if (!(this.resultSubject == null || StringUtils.isEmpty(result))) {
                this.resultSubject.onNext(new ScanResult(result));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object apply = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRScanFragmentV2.class, "4");
        if (apply != PatchProxyResult.class) {
            return (View)apply;
        }
        // false keeps the view detached from the container, because the FragmentManager attaches
        // the returned view itself.
        return LayoutInflaterHelper.inflate(layoutInflater, R.layout.qrcode_scan_fragment, viewGroup, false);
    }

    @Override
    public int getCategory() {
        return 8;
    }

    @Override
    public int getPage() {
        return 26;
    }
}

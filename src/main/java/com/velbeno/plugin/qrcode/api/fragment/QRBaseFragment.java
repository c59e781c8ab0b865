/*
 * Base fragment for scanner pages. onCreate records the fragment as root, sets up the page logger,
 * reads the scan parameters from the activity intent and creates a lifecycle subject, which each
 * later lifecycle callback feeds with a number. The host callback comes from the constructor or,
 * failing that, from a parent fragment implementing QRHostCallback; it is resolved lazily by
 * getHostCallback and again in onViewCreated. The page logger is requested from the host first and
 * built with defaults otherwise. Each method defers to PatchProxy first, returning the proxy's
 * value whenever it is not the PatchProxyResult.class sentinel.
 */
package com.velbeno.plugin.qrcode.api.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;
import com.velbeno.plugin.qrcode.api.weight.QRHeaderWidget;

import inject.TagObjectProvider;

import java.util.HashMap;
import java.util.Map;

import pagelog.PageLogger;

import qrhost.QRHostCallback;
import qrhost.QRProviderHolder;

import qrsupport.QRBaseFragmentProvider;

import scanparam.ScanParam;

import subject.ValueSubject;
import subject.ValueSubjects;

public class QRBaseFragment extends LazyInitSupportedFragment implements TagObjectProvider {

    /**
     * Set to this fragment in onCreate.
     */
    public QRBaseFragment rootFragment;

    public PageLogger pageLogger;

    public QRHostCallback hostCallback;

    /**
     * Receives 1 in onCreate, 4 on resume, 5 on pause, 6 on stop and 7 on destroy, each pushed
     * after the super call; null until onCreate creates it.
     */
    public ValueSubject<Integer> lifecycleSubject;

    public QRProviderHolder providerHolder;

    public QRHeaderWidget headerView;

    /** How the page was opened (the activity's KEY_SCAN_PARAM extra), default when absent. */
    public ScanParam mScanParams = new ScanParam();

    public QRBaseFragment() {}

    public QRBaseFragment(QRHostCallback hostCallback) {
        this.hostCallback = hostCallback;
    }

    /**
     * A callback given to the constructor is never replaced. Only a parent fragment implementing
     * QRHostCallback fills an empty one, so with neither this stays null.
     */
    public final void attachHostFragment() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "3")) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (this.hostCallback == null && (parentFragment instanceof QRHostCallback)) {
            this.hostCallback = (QRHostCallback) parentFragment;
        }
    }

    public PageLogger getPageLogger() {
        Object apply = PatchProxy.apply(null, this, QRBaseFragment.class, "11");
        if (apply != PatchProxyResult.class) {
            return (PageLogger) apply;
        } else if (this.pageLogger == null) {
            initPageLogger();
        }
        return this.pageLogger;
    }

    public QRHostCallback getHostCallback() {
        Object apply = PatchProxy.apply(null, this, QRBaseFragment.class, "12");
        if (apply != PatchProxyResult.class) {
            return (QRHostCallback) apply;
        } else if (this.hostCallback == null) {
            attachHostFragment();
        }
        return this.hostCallback;
    }

    @Override
    public String getPageParams() {
        Object apply = PatchProxy.apply(null, this, QRBaseFragment.class, "6");
        return apply != PatchProxyResult.class ? (String) apply : super.getPageParams();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "10")) {
            return;
        }
        super.onDestroy();
        this.lifecycleSubject.onNext(7);
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "7")) {
            return;
        }
        super.onPause();
        this.lifecycleSubject.onNext(5);
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "9")) {
            return;
        }
        super.onResume();
        this.lifecycleSubject.onNext(4);
    }

    @Override
    public void onStop() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "8")) {
            return;
        }
        super.onStop();
        this.lifecycleSubject.onNext(6);
    }

    public final void initPageLogger() {
        if (PatchProxy.applyVoid(null, this, QRBaseFragment.class, "5")) {
            return;
        }
        // Repeated calls keep a logger that an earlier call already set.
        if (this.pageLogger != null) {
            return;
        }
        // getHostCallback may attach the parent fragment as a side effect. A host that returns
        // null falls through to the default logger below.
        if (getHostCallback() != null) {
            this.pageLogger = getHostCallback().providePageLogger();
        }
        if (this.pageLogger == null) {
            this.pageLogger = new PageLogger.Builder().build();
        }
    }

    @Override
    public Object getObjectByTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, QRBaseFragment.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // str must be non-null; every other tag returns null, and each call builds a new provider.
        if (!str.equals("provider")) {
            return null;
        }
        return new QRBaseFragmentProvider();
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, QRBaseFragment.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // A new map on each call, holding one entry keyed by QRBaseFragment.class; subclasses add
        // their own entries to it.
        HashMap<Class, Object> hashMap = new HashMap<>();
        if (str.equals("provider")) {
            hashMap.put(QRBaseFragment.class, new QRBaseFragmentProvider());
        } else {
            hashMap.put(QRBaseFragment.class, null);
        }
        return hashMap;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, QRBaseFragment.class, "1")) {
            return;
        }
        super.onCreate(bundle);
        // The logger and scan params are ready before the lifecycle subject emits 1.
        this.rootFragment = this;
        initPageLogger();
        readScanParams();

        // The subject is created only when this proxy check returns false; the onNext below
        // expects it to be set.
        if (!PatchProxy.applyVoid(null, this, QRBaseFragment.class, "4")) {
            this.lifecycleSubject = ValueSubjects.create();
        }

        this.lifecycleSubject.onNext(1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRBaseFragment.class, "2")) {
            return;
        }
        super.onViewCreated(view, bundle);
        // Tries again to take the parent as host once the view exists, in case the earlier lazy
        // lookup found none.
        attachHostFragment();

    }

    @Override
    public boolean shouldLazyInit(){
        // Requests lazy initialisation for every subclass that does not override this.
        return true;
    }


    /** Binds the fragment's views after inflation; fragments with views bind them here. */
    public void doBindView(View view) {
    }

    private void readScanParams() {
        // The instanceof test also rejects a missing extra. mScanParams therefore keeps its
        // default unless the activity exists and its intent carries a ScanParam.
        if (getActivity() != null && getActivity().getIntent().getSerializableExtra("KEY_SCAN_PARAM") instanceof ScanParam) {
            mScanParams = (ScanParam) getActivity().getIntent().getSerializableExtra("KEY_SCAN_PARAM");
        }
    }

    /** How the page was opened (the activity's KEY_SCAN_PARAM extra). */
    public ScanParam getScanParam() {
        return mScanParams;
    }

    /** Scan mode of the page: 0 for QR scan, 1 for AR. */
    public int mScanMode;

    /**
     * Stores the mode as given, without checking its range.
     */
    public void setScanMode(int scanMode) {
        mScanMode = scanMode;
    }

    /** Whether the scanner's title bar is hidden while this page shows; pages keep it unless they say otherwise. */
    public boolean isTitleBarHidden() {
        return false;
    }

    /** The page's status for its page log (1: created). */
    public int pageStatus;

    public void setPageStatus(int status) {
        this.pageStatus = status;
    }
}

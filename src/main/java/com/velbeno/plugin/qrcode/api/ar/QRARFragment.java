/*
 * An AR scanning page built on the QR scan base fragment. It switches to scan mode 1 when created,
 * and once its view is lazily created it gathers camera, cloud, tips, result, title and logger
 * presenters into one PresenterV2 bound to this fragment. Presenters can get an ArObjectProvider
 * through the tag lookups. Its page params report the scan's page source and the activity id held
 * in activityParams.
 */
package com.velbeno.plugin.qrcode.api.ar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import arcloud.ArObjectProvider;

import arpresenter.ArCameraPresenter;
import arpresenter.ArCloudPresenter;
import arpresenter.ArLoggerPresenter;
import arpresenter.ArResultPresenter;
import arpresenter.ArTipsPresenter;
import arpresenter.ArTitlePresenter;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;

import layout.LayoutInflaterHelper;

import java.util.Map;

import com.google.gson.JsonObject;

import pagelog.PageLogger;

import qrlog.ScanLogUtils;

public class QRARFragment extends QRBaseFragment {
    public PresenterV2 mPresenter;
    /**
     * getPageParams reads activityId from here, and this class never sets it.
     */
    public arcloud.ArActivityParams activityParams = new arcloud.ArActivityParams();

    public QRARFragment(host.QRCodeHost scanHook) {
        super(scanHook);
    }

    public QRARFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScanMode(1);
    }

    @Override
    public Object getObjectByTag(String tag) {
        // Returns a new ArObjectProvider on each "provider" call and null for any other tag; a
        // null tag throws.
        if (tag.equals("provider")) {
            return new ArObjectProvider();
        }

        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        // Adds to the parent's map under this class's key, so for other tags the entry is present
        // with a null value rather than missing.
        Map<Class, Object> map = super.getObjectsByTag(tag);
        if (tag.equals("provider")) {
            map.put(QRARFragment.class, new ArObjectProvider());
        } else {
            map.put(QRARFragment.class, null);
        }

        return map;
    }

    @Override
    public void onLazyViewCreated(@annotations.NonNullParam View view, Bundle savedInstanceState) {
        mPresenter = new PresenterV2();
        mPresenter.add(new ArCameraPresenter());
        mPresenter.add(new ArCloudPresenter());
        mPresenter.add(new ArTipsPresenter());
        mPresenter.add(new ArResultPresenter());
        mPresenter.add(new ArTitlePresenter());
        mPresenter.add(new ArLoggerPresenter());
        // create attaches every added presenter to the view before bind hands them this fragment.
        mPresenter.create(view);
        mPresenter.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mPresenter is still null if the view was never lazily created.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflaterHelper.inflate(inflater, R.layout.qr_ar_fragment, container, false);
    }

    @Override
    public int getCategory() {
        return 8;
    }

    @Override
    public int getPage() {
        return 26;
    }

    @Override
    public String getPageName() {
        return "AR_COMMON_SCAN";
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public String getPageParams() {
        PageLogger pageLogger = getPageLogger();
        String activityId = activityParams.activityId;
        JsonObject params = new JsonObject();
        params.addProperty("page_source", ScanLogUtils.getPageSource(getScanParam()));
        // Gson's addProperty writes a null activityId as JSON null.
        params.addProperty("activity_id", activityId);
        return params.toString();
    }
}

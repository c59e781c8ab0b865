/*
 * Hosts the goods photo-search page of the scanner. On create it prepares two value subjects and
 * sets the page status, then inflates its layout. Once the lazily created view is ready, it builds
 * one composite presenter from seven child presenters and binds this fragment to them, which makes
 * searchState, dataSubject and visibilitySubject reachable through the bound object. The presenter
 * is torn down in onDestroy, and tag lookups hand out a CommoditySearchProvider for the "provider"
 * tag alongside the base class's own entry. Each overridden method first asks PatchProxy and
 * returns its value instead whenever that value is not the PatchProxyResult.class sentinel.
 */
package com.velbeno.plugin.qrcode.api.commoditysearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;

import commoditydata.CommoditySearchProvider;
import commoditydata.CommoditySearchResult;

import commoditylog.CommoditySearchLogger;

import commoditypresenter.CommodityAlbumPresenter;
import commoditypresenter.CommodityCameraPresenter;
import commoditypresenter.CommodityFocusPresenter;
import commoditypresenter.CommodityPreviewPresenter;
import commoditypresenter.CommodityShutterPresenter;

import commodityresult.CommodityResultListPresenter;
import commodityresult.CommodityResultPresenter;

import commoditystate.CommoditySearchState;

import java.util.Map;

import json.JsonParams;

import androidx.annotation.NonNull;

import qrhost.QRHostCallback;

import subject.ValueSubject;
import subject.ValueSubjects;

import layout.LayoutInflaterHelper;

public class QRCommoditySearchFragment extends QRBaseFragment {

    /**
     * Composite presenter; it stays null until onLazyViewCreated runs, which is why onDestroy
     * checks it before destroying.
     */
    public PresenterV2 presenter;

    /**
     * Created together with the fragment, so it already exists when the presenters are bound to
     * this fragment.
     */
    public CommoditySearchState searchState = new CommoditySearchState();

    /**
     * Created in onCreate only when the proxy check "4" returns false; null before that.
     */
    public ValueSubject<CommoditySearchResult> dataSubject;

    public ValueSubject<Boolean> visibilitySubject;

    @Override
    public void onDestroy() {
        // A proxy returning true skips the whole teardown, including super.onDestroy.
        if (PatchProxy.applyVoid(null, this, QRCommoditySearchFragment.class, "5")) {
            return;
        }
        super.onDestroy();
        // Null when the lazy view was never created, so there is nothing to destroy.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public String getPageParams() {
        Object apply = PatchProxy.apply(null, this, QRCommoditySearchFragment.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Default page params mark the search as a goods photo search
        Object loggerApply = PatchProxy.apply(null, null, CommoditySearchLogger.class, "4");
        String pageParams;
        if (loggerApply != PatchProxyResult.class) {
            pageParams = (String) loggerApply;
        } else {
            JsonParams params = new JsonParams();
            params.put("query_vertical_type", "GOODS_TAKEPICTURE");
            pageParams = params.toString();
        }
        return pageParams;
    }

    public QRCommoditySearchFragment() {
    }

    public QRCommoditySearchFragment(QRHostCallback hostCallback) {
        super(hostCallback);
    }

    @Override
    public Object getObjectByTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, QRCommoditySearchFragment.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // str must not be null, since equals is called on it; any tag other than "provider" yields
        // null, and each call builds a new provider.
        if (str.equals("provider")) {
            return new CommoditySearchProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, QRCommoditySearchFragment.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Starts from the base class's map, which already holds a QRBaseFragment.class entry. For
        // "provider" the result maps both classes to their own provider, and for any other tag
        // both map to null.
        Map<Class, Object> objectsByTag = super.getObjectsByTag(str);
        if (str.equals("provider")) {
            objectsByTag.put(QRCommoditySearchFragment.class, new CommoditySearchProvider());
        } else {
            objectsByTag.put(QRCommoditySearchFragment.class, null);
        }
        return objectsByTag;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, QRCommoditySearchFragment.class, "1")) {
            return;
        }
        super.onCreate(bundle);
        // The subjects are created only when this proxy check returns false; otherwise they stay
        // null.
        if (!PatchProxy.applyVoid(null, this, QRCommoditySearchFragment.class, "4")) {
            this.dataSubject = ValueSubjects.create();
            this.visibilitySubject = ValueSubjects.create();
        }
        setPageStatus(1);
    }

    @Override
    public int getPage() {
        return 26;
    }

    @Override
    public void onLazyViewCreated(@NonNull View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRCommoditySearchFragment.class, "3")) {
            return;
        }
        // A fresh presenter is built each time the lazy view is created. Children are added in
        // this order, then create(view) attaches them to the view before bind passes this fragment
        // to them.
        this.presenter = new PresenterV2();
        this.presenter.add(new CommodityCameraPresenter());
        this.presenter.add(new CommodityResultPresenter());
        this.presenter.add(new CommodityFocusPresenter());
        this.presenter.add(new CommodityPreviewPresenter());
        this.presenter.add(new CommodityResultListPresenter());
        this.presenter.add(new CommodityAlbumPresenter());
        this.presenter.add(new CommodityShutterPresenter());
        this.presenter.create(view);
        this.presenter.bind(this);
    }

    @Override
    public String getPageName() {
        return "SEARCH_TAKEPICTURE_PAGE";
    }

    @Override
    public int getCategory() {
        return 8;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRCommoditySearchFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Inflated without attaching to viewGroup, because the fragment machinery adds the
        // returned view itself.
        return LayoutInflaterHelper.inflate(layoutInflater, R.layout.qrcode_commodity_search_fragment, viewGroup, false);
    }

    public boolean isTitleBarHidden() {
        return false;
    }
}

/*
 * Builds the main album picker screen. createView inflates the picker layout, tries
 * CommonUtil.inflateFromCache first, and inflates normally when that returns null. bindViews calls
 * the base class and then hands each looked-up child view to a base-class setter. onDestroy runs
 * the base cleanup and then passes null to most of those setters. Each method gives PatchProxy the
 * first chance to take the call. canHandle returns false, so EventData is never claimed here.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import common.CommonUtil;

import event.EventData;

public class DefaultAlbumFragmentViewBinder extends AbsAlbumFragmentViewBinder {
    public DefaultAlbumFragmentViewBinder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumFragmentViewBinder.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // The cached path is given a null parent, while the fallback passes container;
        // attachToRoot is false in both, so the caller attaches the view.
        View view = CommonUtil.inflateFromCache(inflater.getContext(), R.layout.ksa_photo_picker_v4, null, false);
        if (view == null) {
            view = CommonUtil.inflate(inflater, R.layout.ksa_photo_picker_v4, container, false);
        }
        return view;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumFragmentViewBinder.class, "2")) {
            return;
        }
        // super.bindViews runs before the setters below, so the base class binds its own views
        // from the same root first.
        super.bindViews(rootView);
        // Each setter receives the view found under the given id, or null if the layout lacks it.
        setBackIcon(rootView.findViewById(R.id.left_btn));
        setViewPager(rootView.findViewById(R.id.view_pager));
        setHeaderView(rootView.findViewById(R.id.album_list_container));
        setContainer(rootView.findViewById(R.id.photo_picker_title_bar));
        setTabLayout(rootView.findViewById(R.id.album_list_divider));
        setBottomBar(rootView.findViewById(R.id.bottom_container));
        setMaskView(rootView.findViewById(R.id.tabs));
        setEmptyView(rootView.findViewById(R.id.preview_frame_cover));
        setTitleText(rootView.findViewById(R.id.subtitle));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumFragmentViewBinder.class, "1")) {
            return;
        }
        // The base-class cleanup runs before the references set in bindViews are cleared.
        super.onDestroy();
        setBackIcon(null);
        setViewPager(null);
        setTabLayout(null);
        setContainer(null);
        setHeaderView(null);
        setEmptyView(null);
        setTitleText(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

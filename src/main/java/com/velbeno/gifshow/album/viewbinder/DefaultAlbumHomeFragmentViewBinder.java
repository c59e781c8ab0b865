/*
 * Builds the album home screen. createView inflates the home layout against container without
 * attaching it. bindViews hands the view pager, the scrollable layout and the top custom area to
 * base-class setters, and onDestroy passes null to the same three setters. Each method first lets
 * PatchProxy answer the call and returns early when it does. canHandle returns false, so no
 * EventData is handled here.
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

public class DefaultAlbumHomeFragmentViewBinder extends AbsAlbumHomeFragmentViewBinder {
    public DefaultAlbumHomeFragmentViewBinder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumHomeFragmentViewBinder.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // container is passed with attachToRoot false, so the parent's layout params can apply
        // while the caller still adds the view.
        return CommonUtil.inflate(inflater, R.layout.ksa_home_fragment, container, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumHomeFragmentViewBinder.class, "1")) {
            return;
        }
        // The three views set here are the same three that onDestroy clears.
        setViewPager(rootView.findViewById(R.id.view_pager));
        setScrollableLayout(rootView.findViewById(R.id.scrollable_layout));
        setHeaderView(rootView.findViewById(R.id.top_custom_area));
    }

    @Override
    public void onDestroy() {
        // When the proxy takes the call, the early return skips the clearing below.
        if (PatchProxy.applyVoid(null, this, DefaultAlbumHomeFragmentViewBinder.class, "2")) {
            return;
        }
        setViewPager(null);
        setScrollableLayout(null);
        setHeaderView(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

/*
 * Builds the screen that lists albums. createView inflates the list layout, bindViews stores its
 * RecyclerView through setRecyclerView, and onDestroy passes null to that setter. The RecyclerView
 * is the only view reference this binder manages. Each method checks PatchProxy first and returns
 * early when the proxy takes the call. canHandle returns false for any event.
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

public final class DefaultAlbumListFragmentViewBinder extends AbsAlbumListFragmentViewBinder {
    public DefaultAlbumListFragmentViewBinder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumListFragmentViewBinder.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // container is given with attachToRoot false, so the returned view is the unattached
        // layout root.
        return CommonUtil.inflate(inflater, R.layout.ksa_list_fragment_album_list_layout, container, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumListFragmentViewBinder.class, "2")) {
            return;
        }
        // A null result from findViewById, when the id is absent, is passed to the setter
        // unchanged.
        setRecyclerView(rootView.findViewById(R.id.recycler_view));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumListFragmentViewBinder.class, "1")) {
            return;
        }
        // Clears the single reference set in bindViews.
        setRecyclerView(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

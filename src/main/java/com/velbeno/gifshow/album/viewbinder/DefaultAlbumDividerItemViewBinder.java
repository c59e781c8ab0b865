/*
 * Provides the divider row of the album list. createView inflates the divider layout, and
 * bindViews runs only its PatchProxy check, since no child view is looked up; onDestroy has
 * nothing to release. canHandle returns false for every event.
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

public final class DefaultAlbumDividerItemViewBinder extends AbsAlbumDividerItemViewBinder {
    public DefaultAlbumDividerItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumDividerItemViewBinder.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // container is not passed on here; a null parent is given and attachToRoot is false, so
        // the view comes back unattached for the caller to place.
        return CommonUtil.inflate(inflater, R.layout.ksa_list_item_album_divider_layout, null, false);
    }

    @Override
    public void bindViews(View rootView) {
        // Only the PatchProxy check runs, because the divider layout has no child view that this
        // binder keeps.
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumDividerItemViewBinder.class, "1")) {
            return;
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

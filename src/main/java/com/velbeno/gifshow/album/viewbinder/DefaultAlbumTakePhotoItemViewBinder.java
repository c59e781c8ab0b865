/*
 * Provides the camera cell that appears among the album assets. createView inflates the camera
 * item layout against container without attaching it. bindViews keeps the cell's unselectable mask
 * and the take-photo layout through base-class setters. onDestroy passes null to both setters.
 * Each method lets PatchProxy take the call first and returns its result when it does. canHandle
 * returns false, so no EventData is claimed.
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

public final class DefaultAlbumTakePhotoItemViewBinder extends AbsAlbumTakePhotoItemViewBinder {
    public DefaultAlbumTakePhotoItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumTakePhotoItemViewBinder.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // container is passed with attachToRoot false, so the caller adds the returned view.
        return CommonUtil.inflate(inflater, R.layout.ksa_list_item_asset_camera, container, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumTakePhotoItemViewBinder.class, "1")) {
            return;
        }
        // The same unable_select_mask id is used by the asset cell, so both kinds of cell expose a
        // mask the base class can toggle.
        setUnableSelectMask(rootView.findViewById(R.id.unable_select_mask));
        setTakePhotoView(rootView.findViewById(R.id.ksa_take_photo_layout));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumTakePhotoItemViewBinder.class, "2")) {
            return;
        }
        setUnableSelectMask(null);
        setTakePhotoView(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

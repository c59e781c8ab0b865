/*
 * Provides the header row of the album asset list. createView inflates the header layout with no
 * parent. bindViews keeps the header text through setHeaderText and stores the list container in
 * the container field, and onDestroy passes null to setHeaderText. Each method defers to
 * PatchProxy when the proxy returns a result. canHandle returns false for any event.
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

public final class DefaultAlbumHeaderItemViewBinder extends AbsAlbumHeaderItemViewBinder {
    public DefaultAlbumHeaderItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumHeaderItemViewBinder.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // Inflated without a parent and with attachToRoot false, so the view is returned
        // unattached.
        return CommonUtil.inflate(inflater, R.layout.ksa_list_item_asset_header, null, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumHeaderItemViewBinder.class, "1")) {
            return;
        }
        setHeaderText(rootView.findViewById(R.id.header_text));
        // container is assigned directly as a field, not through a setter like the header text.
        container = rootView.findViewById(R.id.header_list_container);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumHeaderItemViewBinder.class, "3")) {
            return;
        }
        setHeaderText(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

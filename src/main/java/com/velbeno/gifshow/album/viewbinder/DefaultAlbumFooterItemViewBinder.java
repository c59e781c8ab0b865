/*
 * Provides the footer row of the album asset list. createView inflates the footer layout with no
 * parent, and bindViews keeps its text view through setFooterText. onDestroy clears that reference
 * with setFooterText(null). Each method runs its PatchProxy check first and uses the proxy's
 * result whenever it takes the call. canHandle returns false for every event.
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

public final class DefaultAlbumFooterItemViewBinder extends AbsAlbumFooterItemViewBinder {
    public DefaultAlbumFooterItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumFooterItemViewBinder.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // A null parent is passed instead of container, and attachToRoot is false, so the view is
        // returned unattached.
        return CommonUtil.inflate(inflater, R.layout.ksa_list_item_asset_footer, null, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumFooterItemViewBinder.class, "1")) {
            return;
        }
        // The footer text view is the only child reference this binder holds.
        setFooterText(rootView.findViewById(R.id.footer_text));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumFooterItemViewBinder.class, "3")) {
            return;
        }
        setFooterText(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

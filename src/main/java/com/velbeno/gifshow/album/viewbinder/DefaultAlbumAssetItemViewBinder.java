/*
 * Supplies the view for one asset cell in the album grid. createView inflates the image/video item
 * layout through CommonUtil.inflateFromCache, or through CommonUtil.inflate when that gives no
 * view. bindViews then passes the found child views to the base-class setters and keeps the
 * pick-number area in footerView, and onDestroy passes null to those setters. Each overridden
 * method with a PatchProxy check returns the proxy's answer whenever the proxy takes the call.
 * canHandle returns false, so this binder claims no EventData.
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

public class DefaultAlbumAssetItemViewBinder extends AbsAlbumAssetItemViewBinder {
    public DefaultAlbumAssetItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PatchProxy returns the sentinel PatchProxyResult.class when it does not take the call;
        // any other value is cast and returned as the view, and no layout is inflated.
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumAssetItemViewBinder.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        View view = CommonUtil.inflateFromCache(inflater.getContext(), R.layout.ksa_list_item_album_img_video, container, false);
        // Fall back to a regular inflate when no prepared view is available
        if (view == null) {
            view = CommonUtil.inflate(inflater, R.layout.ksa_list_item_album_img_video, container, false);
        }
        return view;
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumAssetItemViewBinder.class, "1")) {
            return;
        }
        // Must run on the view returned by createView: findViewById returns null for an id absent
        // from that layout, and the setter then receives null.
        setUnableSelectMask(rootView.findViewById(R.id.unable_select_mask));
        setThumbnail(rootView.findViewById(R.id.media_preview));
        setLabelText(rootView.findViewById(R.id.media_duration));
        setSizeText(rootView.findViewById(R.id.media_pick_num));
        setContentView(rootView.findViewById(R.id.selected_mask));
        footerView = rootView.findViewById(R.id.media_pick_num_area);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumAssetItemViewBinder.class, "3")) {
            return;
        }
        // Passing null to the setters releases the view references that bindViews stored.
        setUnableSelectMask(null);
        setThumbnail(null);
        setLabelText(null);
        setSizeText(null);
        setContentView(null);
        setSizeText(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

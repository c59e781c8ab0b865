/*
 * Default binder for the album asset-list fragment. createView inflates the
 * ksa_photo_pick_img_fragment layout, trying the inflation cache first. bindView then looks up,
 * from that root, the list, the no-file title, subtitle, icon and layout, the loading view and the
 * permission button. onDestroy clears the setter-assigned references again. This binder consumes
 * no events.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;

import common.CommonUtil;

import event.EventData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 相册资源列表Fragment的默认binder实现
 */
public class DefaultAlbumAssetFragmentViewBinder extends AbsAlbumAssetFragmentViewBinder {
    public DefaultAlbumAssetFragmentViewBinder(Fragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    @Override
    public void bindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumAssetFragmentViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        // The root is stored before the lookups, so later code can reach the whole tree.
        this.rootView = rootView;
        // Each cast assumes the view at that id has the named type. A different type would throw
        // ClassCastException.
        setRecyclerView((RecyclerView) rootView.findViewById(R.id.album_view_list));
        setTitleText((TextView) rootView.findViewById(R.id.no_file_tv));
        setSubtitleText((TextView) rootView.findViewById(R.id.no_file_sub_tv));
        setCoverImage((ImageView) rootView.findViewById(R.id.no_file_icon));
        setBottomLayout((LinearLayout) rootView.findViewById(R.id.no_file_layout));
        setLoadingView((LoadingView) rootView.findViewById(R.id.loading_view));
        // Assigned as a field rather than through a setter. onDestroy clears neither this field
        // nor rootView.
        emptyView = rootView.findViewById(R.id.open_permission_btn);
    }

    @Override
    public boolean handleEvent(EventData eventData) {
        // Returning false reports every event as not consumed.
        return false;
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup parent, Bundle savedInstanceState) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, parent, savedInstanceState, this, DefaultAlbumAssetFragmentViewBinder.class, "3");
        // Any non-sentinel proxy result is used as the view, and no inflation happens.
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // 优先使用已有的视图，取不到时再正常inflate
        View view = CommonUtil.inflateFromCache(inflater.getContext(), R.layout.ksa_photo_pick_img_fragment, parent, false);
        // A cache hit is returned as it is. Only a null result falls through to a normal inflate.
        if (view != null) {
            return view;
        }
        View inflatedView = CommonUtil.inflate(inflater, R.layout.ksa_photo_pick_img_fragment, parent, false);
        // This check throws if inflate returned null. The string is only the error message text.
        Intrinsics.checkExpressionValueIsNotNull(inflatedView, "CommonUtil.inflate(infla\u2026agment, container, false)");
        return inflatedView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumAssetFragmentViewBinder.class, "2")) {
            return;
        }
        // Clearing these references means the binder no longer holds views from the destroyed
        // layout.
        setRecyclerView(null);
        setTitleText(null);
        setSubtitleText(null);
        setCoverImage(null);
        setBottomLayout(null);
        setLoadingView(null);
    }
}

/*
 * Provides one row of the album list. createView inflates the flat album item layout directly
 * through LayoutInflater. bindViews passes the label, the photo-count text and the icon to the
 * title, subtitle and thumbnail setters, and onDestroy passes null to the same setters. Each
 * method returns early when PatchProxy takes the call. canHandle returns false for any event.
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

import event.EventData;

public final class DefaultAlbumListItemViewBinder extends AbsAlbumListItemViewBinder {
    public DefaultAlbumListItemViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultAlbumListItemViewBinder.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // Unlike the other binders, this one uses LayoutInflater directly; with attachToRoot
        // false, the layout root is returned with layout params from container but is not added to
        // it.
        return inflater.inflate(R.layout.ksa_list_item_album_item_flat, container, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultAlbumListItemViewBinder.class, "2")) {
            return;
        }
        // The photo-count view becomes the subtitle and the icon becomes the thumbnail.
        setTitleText(rootView.findViewById(R.id.label));
        setSubtitleText(rootView.findViewById(R.id.photo_count));
        setThumbnail(rootView.findViewById(R.id.icon));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultAlbumListItemViewBinder.class, "1")) {
            return;
        }
        // The same three setters as in bindViews receive null, which releases the row's view
        // references.
        setTitleText(null);
        setSubtitleText(null);
        setThumbnail(null);
    }

    @Override
    public boolean canHandle(EventData eventData) {
        return false;
    }
}

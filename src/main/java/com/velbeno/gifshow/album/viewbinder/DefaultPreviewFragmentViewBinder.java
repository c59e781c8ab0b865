/*
 * Builds the media preview screen. createView inflates the preview layout through LayoutInflater.
 * bindViews calls the base class and then hands the looked-up views to base-class setters.
 * handleEvent passes each PreviewEvent to the base class but reports false, and onDestroy only
 * runs the base cleanup. Each method returns the PatchProxy result when the proxy takes the call.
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

import previewevent.PreviewEvent;

public final class DefaultPreviewFragmentViewBinder extends AbsPreviewFragmentViewBinder {
    public DefaultPreviewFragmentViewBinder(Fragment fragment, int type) {
        super(fragment, type);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DefaultPreviewFragmentViewBinder.class, "4");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // With attachToRoot false, the returned view gets layout params from container but is not
        // added to it.
        return inflater.inflate(R.layout.ksa_preview_fragment, container, false);
    }

    @Override
    public void bindViews(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DefaultPreviewFragmentViewBinder.class, "1")) {
            return;
        }
        // The base class binds its views first; the setters below then receive the views found
        // under each id, or null when an id is missing.
        super.bindViews(rootView);
        setTitleView(rootView.findViewById(R.id.choice_circle));
        setHeaderView(rootView.findViewById(R.id.choice_circle_layout));
        setFooterView(rootView.findViewById(R.id.choice_text));
        setEmptyView(rootView.findViewById(R.id.close_back));
        setViewPager(rootView.findViewById(R.id.view_pager));
        setSelectView(rootView.findViewById(R.id.title_bar));
    }

    @Override
    public boolean handleEvent(PreviewEvent previewEvent) {
        // A non-sentinel proxy result is unboxed and returned as the handled flag.
        Object applyOneRefs = PatchProxy.applyOneRefs(previewEvent, this, DefaultPreviewFragmentViewBinder.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The base class processes the event, but its return value is not used, so this method
        // reports false.
        super.handleEvent(previewEvent);
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, DefaultPreviewFragmentViewBinder.class, "3")) {
            return;
        }
        // The base class cleans up here; this binder passes null to none of the setters it used in
        // bindViews.
        super.onDestroy();
    }
}

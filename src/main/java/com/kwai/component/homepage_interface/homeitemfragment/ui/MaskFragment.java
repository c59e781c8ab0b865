/*
 * Popup fragment whose content is a mask view that lets touches reach the activity underneath.
 * createContent installs a container touch listener that forwards each event to the activity, then
 * to an optional extra listener. It returns maskView, or a blank View if none was set. maskView is
 * read once when content is created, but touchListener is read on every touch, so it can be set or
 * changed later.
 */
package com.kwai.component.homepage_interface.homeitemfragment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.PopupWindowFragment;

public class MaskFragment extends PopupWindowFragment {
    public View maskView;
    public View.OnTouchListener touchListener;

    @Override
    public View createContent(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, MaskFragment.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        this.containerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Object applyTwoRefs = PatchProxy.applyTwoRefs(view, motionEvent, this, getClass(), "1");
                if (applyTwoRefs != PatchProxyResult.class) {
                    return ((Boolean) applyTwoRefs).booleanValue();
                }
                // Pass the touch through to the activity in screen coordinates
                motionEvent.setLocation(motionEvent.getRawX(), motionEvent.getRawY());
                MaskFragment.this.getActivity().dispatchTouchEvent(motionEvent);
                // The extra listener gets the event after its location was rewritten to raw screen
                // coordinates, not container-local ones.
                View.OnTouchListener onTouchListener = MaskFragment.this.touchListener;
                if (onTouchListener != null) {
                    onTouchListener.onTouch(view, motionEvent);
                }
                // Returning false leaves the event unconsumed by this listener even after it was
                // dispatched to the activity.
                return false;
            }
        });
        View view = this.maskView;
        if (view != null) {
            return view;
        }
        return new View(getContext());
    }
}

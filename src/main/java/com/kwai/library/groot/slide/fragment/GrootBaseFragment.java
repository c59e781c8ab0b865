package com.kwai.library.groot.slide.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.parceler.Parcels;

import slidelog.SlideLogger;

/** A page of the slide (groot) pager, such as the message tab fragment MessagePlugin.createFragment makes. */
public abstract class GrootBaseFragment extends BaseFragment {
    private SlideLogger slideLogger;

    /** The log state of this page, made for the photo the pager bound to it (KEY_DATA); null without one. */
    public SlideLogger getSlideLogger() {
        if (slideLogger == null) {
            Bundle arguments = getArguments();
            Parcelable data = arguments == null ? null : arguments.getParcelable("KEY_DATA");
            Object model = data == null ? null : Parcels.unwrap(data);
            if (model instanceof QPhoto) {
                slideLogger = new SlideLogger((QPhoto) model);
            }
        }
        return slideLogger;
    }
}

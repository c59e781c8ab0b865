package com.kwai.library.groot.slide.fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/** A page of the slide (groot) pager, such as the message tab fragment MessagePlugin.createFragment makes. */
public abstract class GrootBaseFragment extends BaseFragment {
}

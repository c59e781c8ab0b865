package com.kuaishou.krn.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import media.LaunchModel2;

/** A KRN page as a fragment: its LaunchModel2 rides in the arguments and starts a container view. */
public class KrnFragment extends Fragment {
    public static final String KEY_LAUNCH_MODEL = "rn_launch_model";

    public static KrnFragment newInstance(LaunchModel2 launchModel) {
        KrnFragment fragment = new KrnFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_LAUNCH_MODEL, launchModel);
        fragment.setArguments(args);
        return fragment;
    }

    public LaunchModel2 getLaunchModel() {
        Bundle args = getArguments();
        return args != null ? (LaunchModel2) args.getParcelable(KEY_LAUNCH_MODEL) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KrnReactContainerView view = new KrnReactContainerView(inflater.getContext());
        LaunchModel2 model = getLaunchModel();
        if (model != null) {
            view.startWithLaunchModel(model);
        }
        return view;
    }
}

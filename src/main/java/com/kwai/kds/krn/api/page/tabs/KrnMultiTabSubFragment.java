/*
 * A lazily initialised tab page that, once its view exists, places a KwaiRnFragment inside the
 * container of the krn_multi_tab_sub_fragment layout. It reports its parent fragment as its host.
 * That same parent is passed, along with the page's LaunchModel2, to
 * KrnMultiTabFactory.createLaunchModel to build the RN fragment's launch model.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import media.LaunchModel2;

import tabsupport.HostFragmentProvider;

public class KrnMultiTabSubFragment extends LazyInitSupportedFragment implements HostFragmentProvider {

    @Override
    public Fragment getHostFragment() {
        Object result = PatchProxy.apply(null, this, KrnMultiTabSubFragment.class, "3");
        if (result != PatchProxyResult.class) {
            return (Fragment) result;
        }
        return getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, KrnMultiTabSubFragment.class, "1");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.krn_multi_tab_sub_fragment, container, false);
    }

    @Override
    public void onLazyViewCreated(@androidx.annotation.NonNull View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, KrnMultiTabSubFragment.class, "2")) {
            return;
        }
        super.onLazyViewCreated(view, savedInstanceState);
        // This runs on the lazy path turned on by shouldLazyInit, and reads the LaunchModel2
        // stored under "rn_launch_model" in the arguments.
        LaunchModel2 launchModel = (LaunchModel2) getArguments().getParcelable("rn_launch_model");
        KwaiRnFragment rnFragment = KwaiRnFragment.newInstance(KrnMultiTabFactory.createLaunchModel(getParentFragment(), launchModel));
        androidx.fragment.app.FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a repeated call still leaves
        // exactly one RN fragment there.
        transaction.replace(R.id.dynamic_rn_fragment_container, rnFragment);
        transaction.commit();
    }

    @Override
    public boolean shouldLazyInit() {
        return true;
    }
}

/*
 * A fragment whose only job is to supply a PlaceHolderView, built from its own context, as its
 * content view. It keeps no state, and it ignores the container and the saved state.
 */
package com.kwai.calrario.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import y81.PlaceHolderView;

public final class PlaceHolderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any value from PatchProxy other than the PatchProxyResult class marker replaces the
        // normal view.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, PlaceHolderFragment.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new PlaceHolderView(requireContext());
    }
}

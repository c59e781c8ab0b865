package com.kwai.modal;

import android.view.View;

import androidx.fragment.app.Fragment;

import krnmodal.KrnReactModalHost;

/**
 * Fragment that hosts a React Native modal's content view. Setters must be called before the view
 * is created to affect it.
 */
public abstract class  KrnAbstractModalFragment extends Fragment {
    public KrnReactModalHost.HostConfig hostConfig;

    public abstract void setContentView(View contentView);

    /**
     * Whether to use hardware layer. Should be called before Fragment's onViewCreated
     * to take effect.
     */
    public abstract void setHardwareLayer(boolean useHardwareLayer);

    public abstract void setTransparentBg(boolean transparentBg);

    public abstract void captureForAnimation(String prevAnimationType);

    /**
     * Returns whatever config was last assigned to hostConfig; nothing in this class sets it.
     */
    public KrnReactModalHost.HostConfig getHostConfig() {
        return hostConfig;
    }

}

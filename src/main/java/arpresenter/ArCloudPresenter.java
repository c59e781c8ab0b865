/*
 * On bind, shows a loading dialog and asks the page's shared AR engine to load the activity. The
 * engine's ready callback closes the dialog and sets the tip text. A recognised target opens its
 * page, and unbinding closes the dialog as well.
 */
package arpresenter;

import com.velbeno.plugin.qrcode.api.ar.ARLoadingFragment;

import arengine.ArCloudEngine;

/** Loads the AR engine for the page's activity, showing the loading dialog until it is ready. */
public class ArCloudPresenter extends ArPresenterBase {
    static final String LOADING_TAG = "ar_loading";
    private ARLoadingFragment loading;

    @Override
    protected void onBindPage() {
        loading = new ARLoadingFragment();
        loading.show(fragment.getChildFragmentManager(), LOADING_TAG);
        engine.load(fragment.activityParams.activityId, new ArCloudEngine.Callback() {
            @Override
            public void onReady(boolean ready) {
                dismissLoading();
                ArTipsPresenter.showTip(getRootView(), ready);
            }

            @Override
            public void onRecognized(String targetUrl) {
                ArResultPresenter.open(getActivity(), targetUrl);
            }
        });
    }

    private void dismissLoading() {
        // isAdded skips a dialog that is not attached. Allowing state loss lets the dismiss run
        // even after the page's state is saved.
        if (loading != null && loading.isAdded()) {
            loading.dismissAllowingStateLoss();
        }
        // Cleared so a later call from onReady or onUnbind does nothing.
        loading = null;
    }

    @Override
    protected void onUnbind() {
        dismissLoading();
    }
}

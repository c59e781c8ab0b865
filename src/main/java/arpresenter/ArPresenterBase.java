package arpresenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;

import arengine.ArCloudEngine;
import host.QRCodeHost;

/** A presenter of the AR scan page: reaches the page, its AR engine and the scanner host around it. */
public abstract class ArPresenterBase extends PresenterV2 {
    protected QRARFragment fragment;
    protected QRCodeHost host;
    protected ArCloudEngine engine;

    @Override
    protected void onBind() {
        fragment = getCallerContext(QRARFragment.class);
        host = fragment.getHostCallback() instanceof QRCodeHost ? (QRCodeHost) fragment.getHostCallback() : null;
        engine = fragment.activityParams.engine;
        onBindPage();
    }

    protected abstract void onBindPage();
}

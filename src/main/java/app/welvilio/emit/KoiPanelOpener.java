/*
 * Builds a koi page deep link, wraps it in a koiPanelWrapper route and launches it through
 * RouterLauncher. Only one shared instance exists because the constructor is private.
 */
package app.welvilio.emit;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import router.RouterLauncher;
import router3.RouteRequest;

/**
 * desc: 拉起 koi 面板的工具
 */
public final class KoiPanelOpener {

    public static final KoiPanelOpener instance = new KoiPanelOpener();

    private KoiPanelOpener(){

    }

    public final void openKoiPanel(Context context, boolean isHalf, String bundleId, String componentName, String source, String liveStreamId) throws UnsupportedEncodingException {
        if (PatchProxy.isSupport(KoiPanelOpener.class)
                && PatchProxy.applyVoid(new Object[]{context, isHalf, bundleId, componentName
                , source, liveStreamId}, this, KoiPanelOpener.class, "1")) {
            return;
        }
        // A null context launches nothing and throws nothing.
        if (context == null) {
            return;
        }
        RouterLauncher.launch(RouteRequest.create(context,
                "kwai://koiPanelWrapper?krnScheme=" + URLEncoder.encode(
                        (isHalf ? "kwai://koiPage" : "kwai://krn")
                                + "?bundleId=" + bundleId
                                + "&componentName=" + componentName
                                + "&isMember=1"
                                + "&disableDim=1"
                                + "&source=" + source
                                + "&liveStreamId=" + liveStreamId
                        , "UTF-8")),
                null);
    }
}

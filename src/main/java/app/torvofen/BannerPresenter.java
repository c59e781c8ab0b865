package app.torvofen;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import jf3.k0_2;
import jf3.w_2;

import panel.PanelItem;

import elvelia.TorvoFenListener;
import elvelia.TkEventHandler;
import elvelia.TkEventListener;
import elvelia.ElveLia;

import we.g_2;
import we.i_2;

public final class BannerPresenter {
    public static final Companion Companion = new Companion(null);
    public ElveLia elveLia;
    public View view;
    public FrameLayout bannerLayout;
    public WeakReference<Activity> activityRef;
    public String templateId;
    public String viewKey;
    public PanelItem bannerConfig;
    public BannerCallback callback;
    public TorvoFenListener torvoFenListener;
    public TkEventListener tkEventListener;
    public TkEventHandler tkEventHandler;

    public final BannerCallback getCallback() {
        return callback;
    }

    /**
     * Builds the payload handed to ElveLia.setData: {"action": <init-data event>, "data": <banner
     * content>}.
     */
    public final String buildInitData() {
        // When a hot patch is installed for this method, its result is returned in place of the
        // body below.
        Object apply = PatchProxy.apply(null, this, BannerPresenter.class, "11");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        i_2 jsonObject = new i_2();
        g_2 action = new com.google.gson.c_2().a("zalnedex.topbanner.initData");
        k0_2.o(action, "JsonParser().parse(CALL_JS_EVENT_ACTION_INIT_DATA)");
        // A null config is reported through k0_2.S, but execution still goes on to read mTkContent
        // from the null reference.
        PanelItem panelItem = this.bannerConfig;
        if (panelItem == null) {
            k0_2.S("mTorvoFenConfig");
            panelItem = null;
        }
        i_2 jsonObject2 = panelItem.mTkContent;
        // Missing template content is sent as an empty JSON object, so the "data" key is always
        // present.
        if (jsonObject2 == null) {
            jsonObject2 = new i_2();
        }
        try {
            jsonObject.s("action", action);
            jsonObject.s("data", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonObject3 = jsonObject.toString();
        k0_2.o(jsonObject3, "dataToJs.toString()");
        return jsonObject3;
    }

    /**
     * Holder with no members; the w_2 overload only delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 defaultConstructorMarker) {
            this();
        }
    }
}

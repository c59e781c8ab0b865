/*
 * Holds the shared state of one top banner: the ElveLia renderer, the root and container views,
 * the panel configuration and the host callback. BannerViewCallback stores the renderer and asks
 * buildInitData for the first payload. BannerEventHandler and BannerLayoutRunnable later read and
 * write these public fields directly.
 */
package app.torvofen;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import panel.PanelItem;

import elvelia.TorvoFenListener;
import elvelia.TkEventHandler;
import elvelia.TkEventListener;
import elvelia.ElveLia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class BannerPresenter {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by BannerViewCallback.onViewCreated; while it is null, a render event is treated as
     * failed.
     */
    public ElveLia elveLia;
    /**
     * Root view searched for the forward_banner stub when a render succeeds.
     */
    public View view;
    /**
     * Null until a render event inflates the stub; BannerLayoutRunnable then resizes it.
     */
    public FrameLayout bannerLayout;
    public WeakReference<Activity> activityRef;
    public String templateId;
    public String viewKey;
    public PanelItem bannerConfig;
    /**
     * May be null; every notification site in these classes checks it before calling.
     */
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
        Object apply = PatchProxy.apply(null, this, BannerPresenter.class, "11");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        JsonObject jsonObject = new JsonObject();
        // The action element is produced by parsing the init-data event name as JSON text.
        JsonElement action = new com.google.gson.JsonParser().parse("zalnedex.topbanner.initData");
        Intrinsics.checkNotNullExpressionValue(action, "JsonParser().parse(CALL_JS_EVENT_ACTION_INIT_DATA)");
        // A null config is reported through Intrinsics.throwUninitializedPropertyAccessException, but execution still goes on to read mTkContent
        // from the null reference.
        PanelItem panelItem = this.bannerConfig;
        if (panelItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTorvoFenConfig");
            panelItem = null;
        }
        // A null mTkContent becomes an empty object, so the payload carries "data":{} rather than
        // null.
        JsonObject jsonObject2 = panelItem.mTkContent;
        if (jsonObject2 == null) {
            jsonObject2 = new JsonObject();
        }
        try {
            jsonObject.add("action", action);
            jsonObject.add("data", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonObject3 = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject3, "dataToJs.toString()");
        return jsonObject3;
    }

    /**
     * Holder with no members; the DefaultConstructorMarker overload only delegates to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

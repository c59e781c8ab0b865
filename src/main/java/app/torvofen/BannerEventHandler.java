/*
 * Routes script events for a top banner to a BannerPresenter. A click event forwards an auto-hide
 * flag to the presenter's callback. A render event checks the reported size; if it is valid, the
 * forward_banner stub is inflated, the ElveLia view is added to it, and sizing is handed to
 * BannerLayoutRunnable through post, which then reports success. An invalid render reports
 * onRenderFailed followed by onResult("FAIL"). The presenter's elveLia and view fields must
 * already be set, and its callback may be null.
 */
package app.torvofen;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import elvelia.TkEventHandler;
import elvelia.ElveLia;

public final class BannerEventHandler implements TkEventHandler {
    public final BannerPresenter presenter;

    public BannerEventHandler(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // elvelia.TkEventHandler
    public Object handleEvent(String event, String params) {
        // Any patch proxy result other than PatchProxyResult.class is returned in place of the
        // whole method; only that sentinel lets the body run.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(event, params, this, BannerEventHandler.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        if (event != null) {
            int hashCode = event.hashCode();
            boolean autoHide = false;
            // The hash code is compared before equals, so any other event name, or a hash match
            // that fails equals, returns null with no effect.
            if (hashCode != 1628617530) {
                if (hashCode != -1548689202 || !event.equals("zalnedex.topbanner.onActionUrlClick")) {
                    return null;
                }
                BannerPresenter presenter2 = this.presenter;
                Objects.requireNonNull(presenter2);
                // Presenter-level patch hook for the click path; a true result skips handling.
                if (PatchProxy.applyVoidOneRefs(params, presenter2, BannerPresenter.class, "13")) {
                    return null;
                }
                if (params != null) {
                    try {
                        // A missing key or malformed JSON leaves autoHide false, so {} still
                        // notifies the callback with false; null params notify nothing.
                        autoHide = new JSONObject(params).getBoolean("autoHidePanelWhenClicked");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BannerCallback callback = presenter2.callback;
                    if (callback != null) {
                        callback.onAutoHideChanged(autoHide);
                        return null;
                    }
                    return null;
                }
                return null;
            } else if (!event.equals("zalnedex.topbanner.onRenderCallBack")) {
                return null;
            } else {
                BannerPresenter presenter3 = this.presenter;
                Objects.requireNonNull(presenter3);
                if (PatchProxy.applyVoidOneRefs(params, presenter3, BannerPresenter.class, "12") || params == null) {
                    return null;
                }
                // IntRef holders let the posted BannerLayoutRunnable read the parsed size later.
                Ref.IntRef widthRef = new Ref.IntRef();
                widthRef.element = 0;
                Ref.IntRef heightRef = new Ref.IntRef();
                heightRef.element = 0;
                String error = null;
                try {
                    JSONObject json = new JSONObject(params);
                    if (json.has("width")) {
                        widthRef.element = json.getInt("width");
                    }
                    if (json.has("height")) {
                        heightRef.element = json.getInt("height");
                    }
                    // Absent keys keep width and height at 0 and error null; if the JSONObject
                    // constructor throws, both sizes stay 0 and the failure branch is taken.
                    error = json.has("error") ? json.getString("error") : null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ElveLia elveLia = presenter3.elveLia;
                View contentView = elveLia != null ? elveLia.getView() : null;
                // Any one of these fails the render: no content view, a non-positive dimension, or
                // a non-empty error. For example, {"width":750,"height":200} with a view passes,
                // while the same payload plus "error":"x" fails.
                if (contentView == null || widthRef.element <= 0 || heightRef.element <= 0 || !(error == null || error.length() == 0)) {
                    BannerCallback callback2 = presenter3.callback;
                    if (callback2 != null) {
                        callback2.onRenderFailed();
                    }
                    BannerCallback callback3 = presenter3.callback;
                    if (callback3 != null) {
                        callback3.onResult("FAIL");
                    }
                    return null;
                }
                View rootView = presenter3.view;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    rootView = null;
                }
                // If no stub is found, bannerLayout is set to null and the method returns below
                // without any callback, so the host hears neither success nor failure.
                ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.forward_banner);
                FrameLayout frameLayout;
                if (viewStub != null) {
                    viewStub.setLayoutResource(R.layout.tk_banner_container);
                    Unit unit = Unit.INSTANCE;
                    View inflated = viewStub.inflate();
                    frameLayout = inflated != null ? (FrameLayout) inflated.findViewById(R.id.forward_banner) : null;
                } else {
                    frameLayout = null;
                }
                presenter3.bannerLayout = frameLayout;
                if (frameLayout != null) {
                    ElveLia currentElveLia = presenter3.elveLia;
                    // Attaches the ElveLia content to the inflated container.
                    frameLayout.addView(currentElveLia != null ? currentElveLia.getView() : null);
                }
                FrameLayout frameLayout2 = presenter3.bannerLayout;
                if (frameLayout2 == null) {
                    return null;
                }
                // Posting defers the resize, so the runnable reads the container's width on a
                // later message rather than during this call.
                frameLayout2.post(new BannerLayoutRunnable(presenter3, heightRef, widthRef));
                return null;
            }
        }
        return null;
    }
}

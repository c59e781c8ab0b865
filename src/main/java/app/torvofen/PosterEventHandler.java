/*
 * Turns a poster render callback from the script into a Bitmap delivered through an RxJava
 * SingleEmitter. Only the poster onRenderCallBack event with non-null params is handled. It parses
 * width, height and error, then reads the ElveLia view that PosterViewCallback stored on the
 * EndCallback host. It inflates a container measured to that size, adds the view and, after a
 * delay, draws the container into a bitmap. A bitmap goes to onSuccess; every failure becomes a
 * RuntimeException naming the template id and view key, which is sent to onError and logged. Other
 * events, and a render event with null params, return null without touching the emitter.
 */
package app.torvofen;

import com.kuaishou.llcrm.R;
import io.reactivex.SingleEmitter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import logging.TkLogger;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import util.DelayedTasks;

import elvelia.TkEventHandler;
import elvelia.ElveLia;

import viewbitmap.ViewBitmapCreator;

public final class PosterEventHandler implements TkEventHandler {
    public final EndCallback posterHost;
    /**
     * Emitter notified once a render event is handled: onSuccess with a bitmap, otherwise onError.
     */
    public final SingleEmitter callback;

    public PosterEventHandler(EndCallback endCallback, SingleEmitter emitter) {
        this.posterHost = endCallback;
        this.callback = emitter;
    }

    @Override // elvelia.TkEventHandler
    public Object handleEvent(String event, String params) {
        final FrameLayout layout2;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(event, params, this, PosterEventHandler.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        if (event != null && event.hashCode() == -2054987416 && event.equals("zalnedex.poster.onRenderCallBack") && params != null) {
            // The error text lives in an ObjectRef so the anonymous Runnable below can read it; it
            // stays null when the key is absent.
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = null;
            int width = 0;
            int height = 0;
            try {
                JSONObject json = new JSONObject(params);
                // Missing keys give 0; if the JSONObject constructor throws, width and height stay
                // 0, so the check below sends the event to the failure path.
                width = json.has("width") ? json.getInt("width") : 0;
                height = json.has("height") ? json.getInt("height") : 0;
                if (json.has("error")) {
                    objectRef.element = json.getString("error");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                TkLogger.logError(TkLogger.INSTANCE, null, "getTkPosterView tk callback template id:" + this.posterHost.templateId + " view key:" + this.posterHost.viewKey + " json error", e, 1, null);
            }
            ElveLia elveLia = this.posterHost.elveLia;
            final View contentView = elveLia != null ? elveLia.getView() : null;
            // A bitmap is built only when the view exists, both sizes are positive, and the error
            // is absent or empty; otherwise control falls through to the onError block after these
            // ifs.
            if (contentView != null && width > 0 && height > 0) {
                String error = (String) objectRef.element;
                if (error == null || error.length() == 0) {
                    final EndCallback endCallback = this.posterHost;
                    endCallback.getClass();
                    // A hot patch can supply the context; otherwise the host's context is used,
                    // and when it is null this is only reported via Intrinsics.throwUninitializedPropertyAccessException.
                    Object apply = PatchProxy.apply(null, endCallback, EndCallback.class, "1");
                    Context context;
                    if (apply != PatchProxyResult.class) {
                        context = (Context) apply;
                    } else {
                        context = endCallback.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        }
                    }
                    // Inflating with a null parent gives the container no layout params, so its
                    // size comes only from the explicit measure below.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.tk_poster_container, null);
                    if (inflate instanceof FrameLayout) {
                        layout2 = (FrameLayout) inflate;
                    } else {
                        layout2 = null;
                    }
                    if (layout2 != null) {
                        // Measuring with the reported values fixes the measured size that the
                        // delayed task reads back, for example 750 by 1334. An inflated view that
                        // is not a FrameLayout skips this step, which leads to a null bitmap and
                        // onError.
                        layout2.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
                    }
                    if (layout2 != null) {
                        layout2.addView(contentView);
                    }
                    // Renders the measured poster layout into a bitmap after a short delay.
                    DelayedTasks.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Bitmap bitmap = null;
                            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                                return;
                            }
                            FrameLayout frameLayout = layout2;
                            if (frameLayout != null) {
                                EndCallback host = PosterEventHandler.this.posterHost;
                                int measuredWidth = frameLayout.getMeasuredWidth();
                                int measuredHeight = frameLayout.getMeasuredHeight();
                                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                Objects.requireNonNull(host);
                                Object patched;
                                // A patch may supply the bitmap; otherwise ViewBitmapCreator draws
                                // it at the measured size in ARGB_8888, which for 750 by 1334
                                // needs 750 × 1334 × 4 = 4,002,000 bytes.
                                if (PatchProxy.isSupport(EndCallback.class) && (patched = PatchProxy.applyFourRefs(frameLayout,
                                        measuredWidth, measuredHeight, config, host, EndCallback.class, "20"))
                                        != PatchProxyResult.class) {
                                    bitmap = (Bitmap) patched;
                                } else {
                                    Intrinsics.checkNotNullParameter(frameLayout, "view");
                                    Intrinsics.checkNotNullParameter(config, "config");
                                    bitmap = ViewBitmapCreator.DefaultImpls.createBitmap(host, frameLayout, measuredWidth, measuredHeight, config);
                                }
                            }
                            if (bitmap != null) {
                                PosterEventHandler.this.callback.onSuccess(bitmap);
                                return;
                            }
                            // A null bitmap becomes an error whose message also carries the parsed
                            // error text, which on this path is null or empty.
                            RuntimeException runtimeException = new RuntimeException("getTkPosterView tk callback template id:" + PosterEventHandler.this.posterHost.templateId + " view key:" + PosterEventHandler.this.posterHost.viewKey + " error:" + ((String) objectRef.element) + " bitmap is null");
                            TkLogger.logError(TkLogger.INSTANCE, null, "getTkPosterView tk callback template id:" + PosterEventHandler.this.posterHost.templateId + " view key:" + PosterEventHandler.this.posterHost.viewKey + " make tk view bitmap is null", runtimeException, 1, null);
                            PosterEventHandler.this.callback.onError(runtimeException);
                            Unit unit = Unit.INSTANCE;
                        }
                    }, 20);
                    return null;
                }
            }
            // Reached for a missing view, a non-positive dimension or a non-empty error; onError
            // fires before the detailed log line is built.
            RuntimeException runtimeException = new RuntimeException("getTkPosterView tk callback template id:" + this.posterHost.templateId + " view key:" + this.posterHost.viewKey + " error:" + ((String) objectRef.element));
            this.callback.onError(runtimeException);
            StringBuilder sb = new StringBuilder();
            sb.append("getTkPosterView tk callback template id:");
            sb.append(this.posterHost.templateId);
            sb.append(" view key:");
            sb.append(this.posterHost.viewKey);
            // For {"width":0,"height":400} with a view present, the log ends "view is not
            // null:true width:0 height:400 error:null".
            sb.append(" make tk view bitmap error view is not null:");
            boolean z = true;
            if (contentView == null) {
                z = false;
            }
            sb.append(z);
            sb.append(" width:");
            sb.append(width);
            sb.append(" height:");
            sb.append(height);
            sb.append(" error:");
            sb.append((String) objectRef.element);
            TkLogger.logError(TkLogger.INSTANCE, null, sb.toString(), runtimeException, 1, null);
        }
        return null;
    }
}

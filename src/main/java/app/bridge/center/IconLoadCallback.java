/*
 * Receives the result of an image load and turns it into a single-item Rx stream. A bitmap
 * drawable is sized to a square taken from a dimension resource, then emitted and completed. Any
 * other drawable fails the stream with an error naming the icon URL.
 */
package app.bridge.center;

import com.kuaishou.llcrm.R;
import io.reactivex.ObservableEmitter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.misc2.ResourceUtils;

import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.robust.PatchProxy;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public class IconLoadCallback implements ImageCallback {

    public final CommonBridgeImpl session;
    public final ObservableEmitter emitter;
    public final String iconUrl;

    public IconLoadCallback(CommonBridgeImpl session, ObservableEmitter emitter, String iconUrl) {
        this.session = session;
        this.emitter = emitter;
        this.iconUrl = iconUrl;
    }

    @Override
    public void onCompleted(Drawable drawable) {
        // When the patch proxy returns true it has handled the call, and the emitter gets nothing
        // from this callback.
        if (PatchProxy.applyVoidOneRefs(drawable, this, IconLoadCallback.class, "1")) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            // icon size taken from a dimension resource
            int size = ResourceUtils.getDimensionPixelSize(R.dimen.bridge_shortcut_icon_size);
            // Bounds are set before emitting, so the receiver gets a drawable already sized to
            // size by size pixels from the origin.
            drawable.setBounds(0, 0, size, size);
            emitter.onNext(drawable);
            emitter.onComplete();
        } else {
            emitter.onError(new IllegalArgumentException("drawable is not BitmapDrawable , iconUrl = " + iconUrl));
        }
    }

}

/*
 * Receives the result of an image load. If the activity captured when the load began is still the
 * current one, it gives the drawable to the presenter and opens a flow dialog. The shared
 * CalveLioState supplies the parameters and presenter, and it receives the new PopupDelegate that
 * DismissListener later reads. Progress and bitmap callbacks pass unchanged to
 * ImageCallbackHelper.
 */
package app.calvelio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwai.framework.activitycontext.ActivityContext;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.dialog.flowdialog.CalveLioDialogParam;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import app.flowdialog.FlowDialogBuilder;
import app.image.ImageCallbackHelper;
import app.popup.PopupDelegate;
import app.popup.callback.PopupPresenter;

import java.lang.ref.WeakReference;

public class ImageLoadCallback implements ImageCallback {
    public final CalveLioState state;
    /**
     * Held weakly, so this callback does not keep the activity reachable while a load is pending.
     */
    public final WeakReference activityRef;

    public ImageLoadCallback(CalveLioState state, WeakReference activityRef) {
        this.state = state;
        this.activityRef = activityRef;
    }

    @Override public void onProgress(float progress) {
        ImageCallbackHelper.onProgress(this, progress);
    }

    @Override public void onCompleted(Drawable drawable) {
        // A null drawable leaves the presenter untouched and opens no dialog.
        if (drawable == null) {
            return;
        }
        // Compared by identity: after a switch to another activity, the loaded drawable is
        // dropped.
        if (activityRef.get() == ActivityContext.getInstance().getCurrentActivity()) {
            state.presenter.setDrawable(drawable);
            final CalveLioState context = state;
            CalveLioDialogParam param = context.param;
            PopupPresenter presenter = context.presenter;

            final Activity activity = ActivityContext.getInstance().getCurrentActivity();
            // Only a GifshowActivity gets the dialog; for other activities the drawable has still
            // been set above.
            if (activity instanceof GifshowActivity) {
                // Stored in the shared state before the builder runs, so DismissListener can reach
                // the presenter through this delegate once the dialog closes.
                context.popup = new PopupDelegate(presenter);
                // Mode 0 selects dialog type 34; any other mode, for example 1, selects 33.
                int type = param.mCalveLioMode == 0 ? 34 : 33;
                FlowDialogBuilder builder = new FlowDialogBuilder(activity);
                builder.setType(type);
                builder.setCancelable(true);
                // Back can cancel the dialog, but a touch outside it does not.
                builder.setCanceledOnTouchOutside(false);
                builder.setOnDismissListener(new DismissListener(context));
                builder.setPopup(context.popup);
                builder.setPopupCallbacks(new PopupCallbacks(context));
                builder.show(null);
            }
        }
    }

    @Override public void onCompletedBitmap(final Bitmap bitmap) {
        ImageCallbackHelper.onCompletedBitmap(this, bitmap);
    }
}

/*
 * Declares a plugin that checks and supplies a live target, gives its dispatcher and current
 * fragment, starts a media pick, and creates capture and take-picture listeners for an activity.
 */
package app.live.overlay;

import android.app.Activity;
import android.net.Uri;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import dispatch.LiveDispatcher;
import plugin.Plugin;
import target.LiveTarget;

public interface LiveMediaPickerHost extends Plugin {
    /**
     * Returns a boxed Boolean, unlike isTargetReady, so an implementation can return null as a
     * third answer.
     */
    Boolean checkTarget(LiveTarget liveTarget);
    LiveTarget getTarget();
    boolean isTargetReady(LiveTarget liveTarget);
    LiveDispatcher getDispatcher();
    BaseFragment getCurrentFragment();
    /**
     * Passes a request code, a source Uri, a target width and height and an output Uri. The
     * outcome goes to the listener, not back through a return value.
     */
    void pickMedia(GifshowActivity gifshowActivity, int requestCode, Uri uri, int width, int height, Uri outputUri, activityresult.ActivityResultListener activityResultListener);
    app.takepicture.CaptureListener createCaptureListener(Activity activity);
    app.takepicture.TakePictureListener createTakePictureListener(Activity activity);
}

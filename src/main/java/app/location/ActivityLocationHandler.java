/*
 * Plugin contract for location UI on an activity: a panel reporting through an
 * ActivityResultListener, a dialog for a non-null ProcessorResult, and handling of a selected
 * non-null Location.
 */
package app.location;

import activityresult.ActivityResultListener;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.Location;
import com.velbeno.gifshow.activity.GifshowActivity;

import plugin.Plugin;

import processor.ProcessorResult;

public interface ActivityLocationHandler extends Plugin {
    void showPanel(GifshowActivity resolvedActivity, ActivityResultListener listener);

    void showLocationDialog(GifshowActivity resolvedActivity, @NonNull ProcessorResult context);

    void onLocationSelected(@NonNull Activity activity, @NonNull Location location);
}

/*
 * Plugin contract that supplies a fragment class and three count queries on a GifshowActivity,
 * each returning an Observable<Integer>. The queries share an update flag and differ in their
 * third input: a Location, an ActivityResultListener or a ProcessorResult, of which only the
 * listener is not marked @NonNull.
 */
package app.location;

import activityresult.ActivityResultListener;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.Location;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import io.reactivex.Observable;

import plugin.Plugin;

import processor.ProcessorResult;

public interface ActivityFeatureProvider extends Plugin {
    Class<? extends BaseFragment> getFragmentClass();

    Observable<Integer> queryLocationCount(@NonNull GifshowActivity resolvedActivity, boolean update, @NonNull Location location);

    Observable<Integer> queryPhotoCount(@NonNull GifshowActivity resolvedActivity, boolean update, ActivityResultListener listener);

    Observable<Integer> queryPlaybackCount(@NonNull GifshowActivity resolvedActivity, boolean update, @NonNull ProcessorResult context);
}

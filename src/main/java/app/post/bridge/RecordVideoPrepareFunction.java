/*
 * A Function that ignores its incoming value and asks for CAMERA and RECORD_AUDIO through
 * RxPermissions on the activity. It reduces the per-permission results with all into a single
 * Boolean, true only if every result is granted, and hands it back as an Observable.
 */
package app.post.bridge;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Before recording, asks for the camera and microphone; emits whether both were granted. */
class RecordVideoPrepareFunction implements Function<Boolean, ObservableSource<Boolean>> {
    private final GifshowActivity mActivity;

    RecordVideoPrepareFunction(GifshowActivity activity) {
        mActivity = activity;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean ready) {
        RxPermissions permissions = new RxPermissions(mActivity);
        // all emits exactly one value, so the returned Observable carries one Boolean.
        return permissions.b(Observable.just(Boolean.TRUE), "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .all(permission -> permission.granted)
                .toObservable();
    }
}

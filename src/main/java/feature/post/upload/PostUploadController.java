package feature.post.upload;

import io.reactivex.Observable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.feature.post.api.feature.upload.interfaces.IUploadInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.metrics2.Listener;

import plugin.Plugin;

import args.FragmentArgs;

import java.util.Map;

/**
 * Plugin contract for post upload features; most calls return an asynchronous Observable result rather
 * than a value.
 */
public interface PostUploadController extends Plugin {
    void applyParams(@androidx.annotation.NonNull GifshowActivity activity, boolean force, Map<String, Object> params);

    /**
     * The show flag is passed through to the implementation together with the activity.
     */
    Observable<Integer> checkPermission(@androidx.annotation.NonNull GifshowActivity activity, boolean show);

    Observable<PresenterV2> createOverlayPresenter(@androidx.annotation.NonNull GifshowActivity activity, boolean show);

    /**
     * Both flags and the state are handed to the implementation unchanged.
     */
    Observable<PresenterV2> createPresenter(@androidx.annotation.NonNull GifshowActivity activity, boolean show, boolean force, int state);

    Observable<Boolean> queryPhotoState(@androidx.annotation.NonNull GifshowActivity activity, boolean force, @androidx.annotation.NonNull QPhoto photo, int state);

    Observable<Fragment> createFragment(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull FragmentArgs args);

    /**
     * The three prepare methods differ only by name here; each takes a FragmentActivity and a show flag.
     */
    Observable<Object> prepareFragment(@androidx.annotation.NonNull FragmentActivity fm, boolean show);

    Observable<Object> prepareDialogFragment(@androidx.annotation.NonNull FragmentActivity fm, boolean show);

    Observable<Object> prepareFragmentAsync(@androidx.annotation.NonNull FragmentActivity fm, boolean show);

    /**
     * defaultText is non-null by annotation and comes back wrapped in a Observable.
     */
    Observable<String> requestText(@androidx.annotation.NonNull GifshowActivity activity, boolean show,
                                                @androidx.annotation.NonNull String defaultText);

    void onUploadInfo(@androidx.annotation.NonNull GifshowActivity activity, boolean show, @androidx.annotation.NonNull IUploadInfo uploadInfo);

    void bindListener(Listener listener);

    PresenterV2 getPresenter();
}

package feature.post.upload;

import ae3.t_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c_2;

import com.kwai.feature.post.api.feature.upload.interfaces.IUploadInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.metrics2.Listener;

import plugin.Plugin2;

import args.FragmentArgs;

import java.util.Map;

/**
 * Plugin contract for post upload features; most calls return an asynchronous t_2 result rather
 * than a value.
 */
public interface PostUploadController extends Plugin2 {
    void applyParams(@d0.a_2 GifshowActivity activity, boolean force, Map<String, Object> params);

    /**
     * The show flag is passed through to the implementation together with the activity.
     */
    t_2<Integer> checkPermission(@d0.a_2 GifshowActivity activity, boolean show);

    t_2<PresenterV2> createOverlayPresenter(@d0.a_2 GifshowActivity activity, boolean show);

    /**
     * Both flags and the state are handed to the implementation unchanged.
     */
    t_2<PresenterV2> createPresenter(@d0.a_2 GifshowActivity activity, boolean show, boolean force, int state);

    t_2<Boolean> queryPhotoState(@d0.a_2 GifshowActivity activity, boolean force, @d0.a_2 QPhoto photo, int state);

    t_2<Fragment> createFragment(@d0.a_2 GifshowActivity activity, @d0.a_2 FragmentArgs args);

    /**
     * The three prepare methods differ only by name here; each takes a c_2 and a show flag.
     */
    t_2<Object> prepareFragment(@d0.a_2 c_2 fm, boolean show);

    t_2<Object> prepareDialogFragment(@d0.a_2 c_2 fm, boolean show);

    t_2<Object> prepareFragmentAsync(@d0.a_2 c_2 fm, boolean show);

    /**
     * defaultText is non-null by annotation and comes back wrapped in a t_2.
     */
    t_2<String> requestText(@d0.a_2 GifshowActivity activity, boolean show,
                                                @d0.a_2 String defaultText);

    void onUploadInfo(@d0.a_2 GifshowActivity activity, boolean show, @d0.a_2 IUploadInfo uploadInfo);

    void bindListener(Listener listener);

    PresenterV2 getPresenter();
}

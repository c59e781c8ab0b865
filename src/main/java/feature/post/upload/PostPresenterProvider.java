package feature.post.upload;

import androidx.fragment.app.Fragment;

import com.kwai.feature.post.api.feature.upload.interfaces.IUploadInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.metrics2.Listener;

import plugin.Plugin2;

import args.FragmentArgs;

/**
 * Plugin that hands out fragments, presenters and results for the post upload flow.
 */
public interface PostPresenterProvider extends Plugin2 {

    void bindListener(Listener listener);

    Class<? extends BaseFragment> getFragmentClass();

    Fragment createFragmentFor(@d0.a_2 FragmentArgs fragmentArgs);

    Class<? extends BaseFragment> getFirstFragmentClass();

    Class<? extends BaseFragment> getSecondFragmentClass();

    PresenterV2 createPresenterFor(boolean packResult, int running);

    void onUploadInfoReady(@d0.a_2 GifshowActivity activity, @d0.a_2 IUploadInfo uploadInfo);

    String formatText(@d0.a_2 String text);

    /**
     * photoIndex identifies which photo of the activity the result is built for.
     */
    ae3.a_2 createResult(@d0.a_2 GifshowActivity activity, @d0.a_2 QPhoto photo, int photoIndex);

    PresenterV2 getDefaultPresenter();
}

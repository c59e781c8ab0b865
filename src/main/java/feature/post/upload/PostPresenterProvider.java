/*
 * Plugin contract that supplies upload-related fragments and presenters. It returns fragment
 * classes or builds an instance from FragmentArgs, picks presenters by a flag and an int, takes
 * upload-info and text callbacks, and returns an RxJava Completable for a photo at an index.
 */
package feature.post.upload;

import androidx.fragment.app.Fragment;

import com.kwai.feature.post.api.feature.upload.interfaces.IUploadInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.metrics2.Listener;

import plugin.Plugin;

import args.FragmentArgs;

public interface PostPresenterProvider extends Plugin {

    void bindListener(Listener listener);

    Class<? extends BaseFragment> getFragmentClass();

    /**
     * Unlike the class getters, this returns a ready instance built from the given arguments.
     */
    Fragment createFragmentFor(@androidx.annotation.NonNull FragmentArgs fragmentArgs);

    Class<? extends BaseFragment> getFirstFragmentClass();

    Class<? extends BaseFragment> getSecondFragmentClass();

    PresenterV2 createPresenterFor(boolean packResult, int running);

    void onUploadInfoReady(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull IUploadInfo uploadInfo);

    String formatText(@androidx.annotation.NonNull String text);

    io.reactivex.Completable createResult(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull QPhoto photo, int photoIndex);

    PresenterV2 getDefaultPresenter();
}

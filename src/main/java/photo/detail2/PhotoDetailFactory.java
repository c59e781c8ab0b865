/*
 * Plugin interface that supplies the photo detail presenter and controller and builds detail
 * views. To build a view, it takes the activity, fragment manager, page parameters, a slide-play
 * view model, a presenter plugin, a player controller, a photo host, a fragment bridge and item
 * info, and returns a PhotoDetailView.
 */
package photo.detail2;

import android.app.Activity;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.kwai.library.groot.api.viewmodel.SlidePlayViewModel;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

import app.metrics2.Listener;

import detailpage.PhotoDetailController;
import detailpage.PhotoDetailView;
import detailpage.PhotoDetailPlugin;

import app.player.control2.ItemInfo;
import app.player.control2.FragmentBridge;
import app.player.control2.PhotoHost;
import app.player.control2.PlayerController;

public interface PhotoDetailFactory extends Plugin {

    PresenterV2 getPresenter();

    PhotoDetailController getController();

    /**
     * Parameters marked NonNull must be supplied, while activity, param and nasaBizParam carry no
     * such annotation. The wildcard return type leaves the view's type argument to the
     * implementation.
     */
    PhotoDetailView<?> createDetailView(Activity activity,
                                        @androidx.annotation.NonNull androidx.fragment.app.FragmentManager fragmentManager,
                                        PhotoDetailParam param,
                                        NasaBizParam nasaBizParam,
                                        @androidx.annotation.NonNull Listener callerContext,
                                        @androidx.annotation.NonNull SlidePlayViewModel viewModel,
                                        @androidx.annotation.NonNull PhotoDetailPlugin presenterFactory,
                                        @androidx.annotation.NonNull PlayerController playController,
                                        @androidx.annotation.NonNull PhotoHost photoHost,
                                        @androidx.annotation.NonNull FragmentBridge fragmentBridge,
                                        @androidx.annotation.NonNull ItemInfo dalteNia);
}

/*
 * Stateless static helpers. Each takes a ShareController first and then arguments shaped like
 * those of one controller method.
 */
package app.share8;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.camera.tab.TabLaunchBuilder;

import com.kuaishou.android.model.music.Music;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import androidx.annotation.NonNull;

public final class ShareActions {
    /**
     * Takes the same activity, photo and builder types as ShareController.publishPhoto.
     */
    public static void shareWithCallback(@NonNull final ShareController share,
                                         @NonNull final GifshowActivity activity,
                                         @NonNull final QPhoto photo,
                                         final TabLaunchBuilder callback) {

    }

    /**
     * The parameters line up with ShareController.doShare, ending with the list of cover URLs.
     */
    public static void sharePhoto(@NonNull final ShareController share,
                                  final GifshowActivity activity,
                                  @NonNull final QPhoto photo,
                                  final Music music,
                                  final List cdn) {

    }

    /**
     * The parameters line up with ShareController.bindCounter, but anchor is not marked non-null
     * here.
     */
    public static void bindView(@NonNull final ShareController share,
                                @NonNull final TextView counterView, final View anchor) {

    }

    /**
     * Takes only the controller and an Activity, and that Activity is not annotated non-null.
     */
    public static void closeActivity(@NonNull final ShareController share,
                                     final Activity activity) {

    }

    public static void openActivity(@NonNull final ShareController share,
                                    final Activity activity) {

    }

    /**
     * The parameters line up with ShareController.bindPresenter: presenter, sub string and flag.
     */
    public static void applyPresenter(@NonNull final ShareController share,
                                      final PresenterV2 presenter,
                                      final String sub, final boolean flag) {

    }
}

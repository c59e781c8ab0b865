/*
 * Plugin-style contract for music selection features. It creates tab indicators and music panels,
 * builds search and home Intents, and opens search, category, detail and home screens with a log
 * session id. It links a VideoContext to a KaraokeMusicInfoProvider and controls fragment
 * visibility. It also uploads a music file and returns the server's UploadResponse as an
 * Observable.
 */
package app.music.picker;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.library.widget.viewpager.tabstrip.TabFragmentDelegate;

import retrofit2.http.Part;

import okhttp3.MultipartBody;

import app.misc2.PostItem;

import panel.MusicPanel;

import response.UploadResponse;

public interface MusicRouter extends PostItem {
    /**
     * isBottom picks between tab indicator variants for the given tab and bundle.
     */
    TabFragmentDelegate createTabIndicator(PagerSlidingTabStrip.Tab item, Bundle data, boolean isBottom);

    MusicPanel createMusicPanel(Bundle data);

    Intent createSearchIntent(Activity activity);

    Intent createHomeIntent(Activity activity);

    void openMusicSearch(Activity activity, String hint, MusicType musicType, String logSessionId);

    void openMusicCategory(Activity activity, String logSessionId, MusicType musicType);

    void openMusicDetail(Activity context, Music music, String logSessionId, String params);

    void bindVideoContext(VideoContext videoContext, KaraokeMusicInfoProvider helper);

    void setFragmentVisible(@androidx.annotation.NonNull Fragment fragment, boolean visible);

    boolean canShowFragment(@androidx.annotation.NonNull Fragment fragment);

    void openMusicHome(Activity activity, Bundle args);

    /**
     * Retrofit sends file as a multipart part and photoId as a part named photoId; the request
     * runs when the Observable is subscribed.
     */
    Observable<UploadResponse> uploadMusicFile(@Part MultipartBody.Part file, @Part("photoId") String photoId);
}

/*
 * Declares a plugin for interactive live features. It registers swipe interceptors per activity
 * and shows or hides views in an activity. It creates presenters, dialogs and comment payloads,
 * and it sends action requests that answer through an Observable. It also stores per-fragment
 * state and exposes separate boolean queries for activity, showing and interactive switches.
 */
package app.live.overlay;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.livestream.message.nano.GzoneInteractiveCommentNotice;
import com.kwai.framework.model.user.UserInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;
import plugin.Plugin;
import popup.LiveDialogConfig;
import io.reactivex.Observable;
import app.swipe.HorizontalSwipeInterceptor;

public interface LiveInteractiveHost extends Plugin {
    /**
     * Interceptors are added and removed per activity, so each add should be matched by a remove
     * with the same activity and interceptor.
     */
    void addSwipeInterceptor(Activity activity, HorizontalSwipeInterceptor horizontalSwipeInterceptor);
    void removeSwipeInterceptor(Activity activity, HorizontalSwipeInterceptor horizontalSwipeInterceptor);
    boolean isSupported(QLivePlayConfig qLivePlayConfig);
    ViewGroup findContainer(View view);
    void showView(Activity activity, View view);
    void hideView(Activity activity, View view);
    PresenterV2 getPresenter();
    /**
     * Returns a presenter paired with an Integer whose meaning is set by implementations, and the
     * enabled flag goes into that creation.
     */
    Pair<PresenterV2, Integer> createPresenterPair(boolean enabled);
    boolean isActive();
    /**
     * Takes a whole array of comment notices together with a service manager and type and source
     * codes. createCommentPayload takes the same type and source for a single notice.
     */
    void showCommentNotices(GzoneInteractiveCommentNotice[] notices, app.live.service.ServiceManager serviceManager, int type, int source);
    ClientContent.LiveStreamPackage getStreamPackage(Object source);
    /**
     * The result comes back as an Observable of unknown element type, so callers subscribe for the
     * outcome of the action instead of receiving it synchronously.
     */
    Observable<?> requestAction(Activity activity, String action, String params, ClientContent.LiveStreamPackage liveStreamPackage);
    boolean canHandle(String type);
    void showUser(String userId, UserInfo userInfo, app.live.service.ServiceManagerImpl serviceManagerImpl);
    event.LiveEventPayload createCommentPayload(GzoneInteractiveCommentNotice notice, int type, int source);
    KwaiDialogFragment createDialog(@NonNull String title, @NonNull LiveDialogConfig liveDialogConfig);
    /**
     * Forms a get and set pair with setFragmentState, keyed by the fragment instance.
     */
    state.LiveFragmentState getFragmentState(Fragment fragment);
    void setFragmentState(Fragment fragment, state.LiveFragmentState liveFragmentState);
    void setEnabled(boolean enabled);
    void dismiss(Activity activity);
    boolean isShowing();
    boolean isInteractiveEnabled();
}

/*
 * Declares a plugin contract for a floating pendant view. Callers show, hide, dismiss, size, place
 * and label the view, and pass it activity enter, resume, pause, stop, detach and focus changes.
 * It also receives user changes and popup and share requests. Accessors return PresenterV2
 * instances for the top, bottom, header and footer. It has no code or state, so call order is left
 * to implementations.
 */
package app.pendant;

import android.app.Activity;

import com.kwai.feature.api.pendant.core.model.FloatViewStatus;
import com.kwai.framework.model.user.User;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.Plugin;

public interface PendantController extends Plugin {

    void setSize(int width, int height);

    boolean isActivityBlocked(Activity activity);

    boolean isVisible();

    void onWindowChanged(Activity activity, boolean hasFocus);

    void setPosition(int position);

    boolean interceptBack(@androidx.annotation.NonNull Activity activity);

    PresenterV2 getBottomPresenter();

    boolean isOptionEnabled(int option);

    void onForeground();

    boolean isSupported(String value);

    void updateBadge(int count, String text);

    void showMessage(String message);

    PresenterV2 getFooterPresenter();

    void onActivityDetach(Activity activity);

    /**
     * The return type is Object, so callers must cast it to whatever view type the implementation
     * builds.
     */
    Object createPhotoView(QPhoto photo, BaseFragment fragment);

    void hide();

    void setMode(int mode);

    void setTitle(String title);

    float getAlpha();

    void bind(Object unused);

    /**
     * This method and onActivityEnter take the same argument and differ only in word order and the
     * NonNull mark on the latter; check which one an implementation handles before calling.
     */
    void onEnterActivity(Activity activity);

    boolean canHandle(int itemId);

    /**
     * Has the same shape as onWindowChanged, but the activity must not be null.
     */
    void onFocusChanged(@androidx.annotation.NonNull Activity activity, boolean hasFocus);

    void onActivityResume(Activity activity);

    /**
     * The parameter carries the androidx.annotation.NonNull annotation, as do the other annotated Activity parameters
     * in this interface.
     */
    void setFloatStatus(@androidx.annotation.NonNull FloatViewStatus status);

    boolean isActivityVisible(Activity activity);

    boolean isReady();

    void onActivityStop(Activity activity);

    boolean handleResult(Activity activity, Object item);

    boolean canShow(boolean fromUser);

    void destroy();

    boolean showPopup(String id, PopupInterface.PopupListener popup);

    PresenterV2 getTopPresenter();

    void onData(Object event);

    void update();

    boolean isLoaded();

    void setOffset(int offset);

    void onUserChanged(boolean loggedIn, User user);

    void reset();

    void setExpanded(boolean expanded);

    void onActivityPause(Activity activity);

    void onActivityEnter(@androidx.annotation.NonNull Activity activity);

    void show();

    void dismiss();

    PresenterV2 getHeaderPresenter();

    boolean onShareRequest(GifshowActivity activity, String url);
}

package com.velbeno.gifshow.comment.emotion.detail;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.model.user.QCurrentUser;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.retrofit.RetrofitFactory;

import app.alert.AlertDialogBuilder;
import emotion.comment.BackClickListener;
import emotion.comment.CancelClickListener;
import emotion.comment.EmotionDetail;
import emotion.comment.LoginResultListenerA;
import emotion.comment.LoginResultListenerB;
import loginplugin.LoginPlugin;
import plugin.PluginManager;
import response.ActionResponse;
import response.ApiResponse;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;
import toast.impl.ToastPopup;

/**
 * Presenter of the emotion detail screen, bound to an EmotionDetail (the emotion, and the photo and
 * comment it was seen in). Its back button closes the screen; its more button offers to add the
 * emotion to the user's own emotions or to report it. Both need a logged-in user: without one the
 * login screen opens first and the action runs when it comes back logged in.
 */
public class EmotionDetailFragment extends PresenterV2 {
    public EmotionDetail detail;

    @Override
    protected void onBind() {
        detail = inject(EmotionDetail.class);
        View back = findViewById(R.id.emotion_detail_back);
        if (back != null) {
            back.setOnClickListener(new BackClickListener(this));
        }
        View more = findViewById(R.id.emotion_detail_more);
        if (more != null) {
            more.setOnClickListener(v -> showActions());
        }
    }

    /** The add and report choices; the chosen item's string id is handed to CancelClickListener. */
    public void showActions() {
        new AlertDialogBuilder(getActivity())
                .addItemIds(new int[]{R.string.emotion_detail_add, R.string.emotion_detail_report})
                .setPositiveListener(new CancelClickListener(this))
                .show();
    }

    public void addEmotion() {
        if (!QCurrentUser.me().isLogined()) {
            login(new LoginResultListenerB(this));
            return;
        }
        EmotionInfo emotion = detail.emotionInfo;
        addDisposable(api().addEmotion(emotion.mId)
                .observeOn(Schedulers.main)
                .subscribe(response -> showResult(response, R.string.emotion_detail_added),
                        error -> ToastPopup.makeTextByText(R.style.style_toast_alert, String.valueOf(error.getMessage()))));
    }

    public void reportEmotion() {
        if (!QCurrentUser.me().isLogined()) {
            login(new LoginResultListenerA(this));
            return;
        }
        EmotionInfo emotion = detail.emotionInfo;
        addDisposable(api().reportEmotion(emotion.mId, detail.photoId, detail.commentId)
                .observeOn(Schedulers.main)
                .subscribe(response -> showResult(response, R.string.emotion_detail_reported),
                        error -> ToastPopup.makeTextByText(R.style.style_toast_alert, String.valueOf(error.getMessage()))));
    }

    private void login(activityresult.ActivityResultListener listener) {
        ((LoginPlugin) PluginManager.get(-1712118428)).launchLogin(getActivity(), 0, null, listener);
    }

    private static void showResult(ApiResponse<ActionResponse> response, int doneText) {
        if (response.getResult() == 1) {
            ToastPopup.makeText(R.style.style_toast_success, doneText);
        } else {
            ToastPopup.makeTextByText(R.style.style_toast_alert, String.valueOf(response.getErrorMessage()));
        }
    }

    private static EmotionApi api() {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .createRetrofitConfig(RouteType.API, Schedulers.network), EmotionApi.class);
    }
}

package com.kwai.feature.component.photofeatures.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.kuaishou.android.model.mix.DalteNiaUtils;
import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import dialog.GiftDialogs;
import io.reactivex.Observable;
import reward.CoinLevelClickListener;
import reward.CompositionResultListener;
import reward.GiftCacheClearCallback;
import reward.GiftConfirmCallback;
import reward.GiftMarginRunnable;
import reward.HideViewAction;
import reward.IndexConsumer;
import reward.RefreshConsumer;
import reward.ScaleTouchListener;
import reward.SelectRunnable;
import widget.SelectableView;

/**
 * Reward presenter where the user picks a coin level (a gift) for the bound photo: each level is
 * a cell under reward_coin_levels, the chosen gift's animation plays, the gift shrinks while
 * pressed. A photo already rewarded asks before a new level is taken. Subclasses give the layout.
 */
public abstract class BaseRewardPhotoSelectGiftWithAnimPresenter extends RewardBasePresenter {

    public QPhoto photo;
    public RewardPanelInfoResponse panelInfo;
    public final List<SelectableView> levelViews = new ArrayList<>();
    public RewardPanelInfoResponse.KsCoinLevel selectedLevel;
    /** A level index asked for (as by a deep link) and applied on the next refresh. */
    public Integer pendingIndex;
    public Dialog dialog;
    public LottieAnimationView animationView;
    public View hintView;
    public View pressTargetView;
    public boolean pressed;
    public Animator pressAnimator;
    public Animator releaseAnimator;
    /** When the press animation ends after the finger was lifted, the gift is restored. */
    public final Animator.AnimatorListener pressAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (!pressed) {
                resetPress();
            }
        }
    };

    @Override
    public int getStyle() {
        return 2;
    }

    @Override
    public void doBindView(View rootView) {
        super.doBindView(rootView);
        animationView = rootView.findViewById(R.id.reward_gift_anim);
        hintView = rootView.findViewById(R.id.reward_gift_hint);
        pressTargetView = rootView.findViewById(R.id.reward_gift_press);
        if (pressTargetView != null) {
            pressTargetView.setOnTouchListener(new ScaleTouchListener(this));
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        photo = getCallerContext(QPhoto.class);
        panelInfo = getCallerContext(RewardPanelInfoResponse.class);
        ViewGroup levels = findViewById(R.id.reward_coin_levels);
        levelViews.clear();
        if (levels != null && panelInfo != null) {
            levels.removeAllViews();
            for (RewardPanelInfoResponse.KsCoinLevel level : panelInfo.mKsCoinLevels) {
                SelectableView cell = new SelectableView(getContext());
                cell.setOnClickListener(new CoinLevelClickListener(this, level));
                levels.addView(cell);
                levelViews.add(cell);
            }
        }
        addDisposable(balanceSubject.subscribe(new RefreshConsumer(this)));
        Integer index = getCallerContext(Integer.class);
        if (index != null) {
            addDisposable(Observable.just(index).subscribe(new IndexConsumer(this)));
        }
        if (hintView != null) {
            addDisposable(io.reactivex.Completable.timer(3, java.util.concurrent.TimeUnit.SECONDS,
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HideViewAction(this)));
        }
        refresh();
    }

    /** Applies a pending level index, then refreshes the view. */
    public void refresh() {
        Integer index = pendingIndex;
        pendingIndex = null;
        if (index != null && panelInfo != null && index >= 0 && index < panelInfo.mKsCoinLevels.size()) {
            selectCoinLevel(panelInfo.mKsCoinLevels.get(index), true);
        }
        refreshUi();
    }

    /** Chooses level: its cell is selected, its amount becomes the reward, its animation plays. */
    public void selectCoinLevel(RewardPanelInfoResponse.KsCoinLevel level, boolean fromIndex) {
        selectedLevel = level;
        rewardInfo.mSelectedKsCoin = level.mKsCoin;
        int position = panelInfo == null ? -1 : panelInfo.mKsCoinLevels.indexOf(level);
        for (int i = 0; i < levelViews.size(); i++) {
            levelViews.get(i).setSelected(false);
            if (i == position) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new SelectRunnable(levelViews.get(i)));
            }
        }
        if (animationView != null && level.mAnimationUrl != null) {
            LottieCompositionFactory.fromUrl(getContext(), level.mAnimationUrl).addListener(new CompositionResultListener(this));
            animationView.post(new GiftMarginRunnable(this));
        }
        refreshUi();
    }

    /**
     * A photo already rewarded asks before paying again: confirming clears the mark, so levels can
     * be chosen and sent again.
     */
    @Override
    public void onRewardClick() {
        if (photo != null && DalteNiaUtils.isLiked(photo.getDalteNia())) {
            dialog = GiftDialogs.showConfirm(getContext(), "Reward this photo again?",
                    new GiftConfirmCallback(this), new GiftCacheClearCallback(this));
            return;
        }
        super.onRewardClick();
    }

    @Override
    protected void onRewarded() {
        if (photo != null) {
            DalteNiaUtils.setLiked(photo.getDalteNia(), true);
        }
    }

    /** Brings the pressed gift back to full size and opacity. */
    public void resetPress() {
        if (pressTargetView == null) {
            return;
        }
        if (pressAnimator != null && pressAnimator.isRunning()) {
            return;
        }
        if (releaseAnimator == null) {
            releaseAnimator = ObjectAnimator.ofPropertyValuesHolder(pressTargetView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, pressTargetView.getScaleX(), 1.0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, pressTargetView.getScaleY(), 1.0F),
                    PropertyValuesHolder.ofFloat(View.ALPHA, pressTargetView.getAlpha(), 1.0F));
            releaseAnimator.setDuration(200L);
        }
        releaseAnimator.start();
    }

    public View getContainerView() {
        return getRootView();
    }
}

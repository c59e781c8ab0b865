package com.kwai.feature.component.photofeatures.reward.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import coin.KsCoinBalanceService;
import io.reactivex.subjects.PublishSubject;
import reward.DismissDialogConsumer;
import reward.KsCoinBalanceCallback;
import reward.RewardClickListener;
import service.ServiceLocator;
import util.ViewBindUtils;

/**
 * Base of the photo reward presenters: shows the user's KS-coin balance, pays the chosen amount
 * on the send button and closes the reward dialog (the bound DialogFragment) once paid.
 * Subclasses give the style and layout variant.
 */
public abstract class RewardBasePresenter extends PresenterV2 {

    /** The reward being made: the balance and the chosen amount, in coins. */
    public static class RewardInfo {
        public long mKsCoinBalance;
        public long mSelectedKsCoin;
    }

    public final RewardInfo rewardInfo = new RewardInfo();
    /** Emits after each balance update. */
    public final PublishSubject<Object> balanceSubject = PublishSubject.create();
    /** Emits true when a reward was paid, false when it was refused. */
    public final PublishSubject<Boolean> rewardResultSubject = PublishSubject.create();
    public DialogFragment fragment;
    public TextView balanceView;
    public View sendButton;

    public abstract int getStyle();

    public abstract int getLayoutId();

    @Override
    public void doBindView(View rootView) {
        super.doBindView(rootView);
        balanceView = rootView.findViewById(R.id.reward_balance_text);
        sendButton = rootView.findViewById(R.id.reward_send_button);
        ViewBindUtils.bindClick(rootView, new RewardClickListener(this), R.id.reward_send_button);
    }

    @Override
    protected void onBind() {
        fragment = getCallerContext(DialogFragment.class);
        addDisposable(rewardResultSubject.subscribe(new DismissDialogConsumer(this)));
        balanceService().fetchBalance(new KsCoinBalanceCallback(this));
    }

    /** Shows the balance; the send button works only for a chosen amount the balance covers. */
    public void refreshUi() {
        if (balanceView != null) {
            balanceView.setText(String.valueOf(rewardInfo.mKsCoinBalance));
        }
        if (sendButton != null) {
            sendButton.setEnabled(rewardInfo.mSelectedKsCoin > 0 && rewardInfo.mSelectedKsCoin <= rewardInfo.mKsCoinBalance);
        }
    }

    /** Pays the chosen amount; the balance is refreshed either way. */
    public void onRewardClick() {
        KsCoinBalanceService service = balanceService();
        boolean paid = service.pay(rewardInfo.mSelectedKsCoin);
        rewardInfo.mKsCoinBalance = service.getBalance();
        balanceSubject.onNext(new Object());
        refreshUi();
        if (paid) {
            onRewarded();
        }
        rewardResultSubject.onNext(paid);
    }

    /** Called after a reward was paid. */
    protected void onRewarded() {
    }

    public static KsCoinBalanceService balanceService() {
        return (KsCoinBalanceService) ServiceLocator.get(1284505933);
    }
}

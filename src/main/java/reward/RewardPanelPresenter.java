package reward;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;

/**
 * Reward panel where the user types the coin amount: touching the input focuses it and opens the
 * keyboard; the panel refreshes from the typed amount.
 */
public class RewardPanelPresenter extends RewardBasePresenter {
    public FocusHolder focusHolder;
    public boolean inputActive;

    public static EditText findFocusView(RewardPanelPresenter presenter) {
        return presenter.focusHolder.inputView;
    }

    @Override
    public void doBindView(View rootView) {
        super.doBindView(rootView);
        EditText input = rootView.findViewById(R.id.reward_input);
        focusHolder = new FocusHolder(input);
        input.setOnTouchListener(new FocusOnTouchListener(this, focusHolder));
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                input.post(new PresenterRefreshRunnable(RewardPanelPresenter.this));
            }
        });
    }

    public void setInputActive(boolean active) {
        inputActive = active;
    }

    /** Takes the typed amount (0 when empty or not a number) as the reward and refreshes. */
    public void refreshPanel() {
        String text = findFocusView(this).getText().toString().trim();
        long coins;
        try {
            coins = TextUtils.isEmpty(text) ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            coins = 0;
        }
        rewardInfo.mSelectedKsCoin = coins;
        refreshUi();
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 1;
    }
}

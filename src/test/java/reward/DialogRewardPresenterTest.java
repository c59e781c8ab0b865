package reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.DalteNiaUtils;
import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallet.KsCoinWalletServer;

/** Rewarding a photo: the dialog pays the chosen coins from the balance and closes; a level of an already rewarded photo asks first. */
@RunWith(RobolectricTestRunner.class)
public class DialogRewardPresenterTest {

    static class RecordingDialog extends DialogFragment {
        boolean dismissed;

        @Override
        public void dismiss() {
            dismissed = true;
        }
    }

    private static FrameLayout root(Application app) {
        FrameLayout root = new FrameLayout(app);
        TextView balance = new TextView(app);
        balance.setId(R.id.reward_balance_text);
        Button send = new Button(app);
        send.setId(R.id.reward_send_button);
        ImageView rule = new ImageView(app);
        rule.setId(R.id.iv_rule_reward);
        LinearLayout levels = new LinearLayout(app);
        levels.setId(R.id.reward_coin_levels);
        root.addView(balance);
        root.addView(send);
        root.addView(rule);
        root.addView(levels);
        return root;
    }

    @Test
    public void paysTheChosenCoinsAndClosesOnlyWhenTheBalanceCovers() {
        Application app = RuntimeEnvironment.getApplication();
        KsCoinWalletServer.recharge(100);
        long before = KsCoinWalletServer.queryBalance();
        FrameLayout root = root(app);
        RecordingDialog fragment = new RecordingDialog();
        DialogRewardPresenter presenter = new DialogRewardPresenter();
        presenter.create(root);
        presenter.bind(fragment);

        assertEquals(View.GONE, root.findViewById(R.id.iv_rule_reward).getVisibility());
        assertEquals(String.valueOf(before), ((TextView) root.findViewById(R.id.reward_balance_text)).getText().toString());

        presenter.rewardInfo.mSelectedKsCoin = before + 1;
        root.findViewById(R.id.reward_send_button).performClick();
        assertFalse(fragment.dismissed);
        assertEquals(before, KsCoinWalletServer.queryBalance());

        presenter.rewardInfo.mSelectedKsCoin = 30;
        root.findViewById(R.id.reward_send_button).performClick();
        assertTrue(fragment.dismissed);
        assertEquals(before - 30, KsCoinWalletServer.queryBalance());
        assertEquals(String.valueOf(before - 30), ((TextView) root.findViewById(R.id.reward_balance_text)).getText().toString());
    }

    @Test
    public void aLevelOfAnAlreadyRewardedPhotoIsTakenOnlyAfterConfirming() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = root(app);
        QPhoto photo = new QPhoto();
        BaseFeed feed = new BaseFeed();
        DalteNia dalteNia = new DalteNia();
        feed.models.put(DalteNia.class, dalteNia);
        photo.mEntity = feed;
        DalteNiaUtils.setLiked(dalteNia, true);
        RewardPanelInfoResponse panel = new RewardPanelInfoResponse();
        panel.mKsCoinLevels.add(new RewardPanelInfoResponse.KsCoinLevel(10, null));
        panel.mKsCoinLevels.add(new RewardPanelInfoResponse.KsCoinLevel(50, null));
        GiftPresenterA presenter = new GiftPresenterA();
        presenter.create(root);
        presenter.bind(new RecordingDialog(), photo, panel);

        LinearLayout levels = root.findViewById(R.id.reward_coin_levels);
        assertEquals(2, levels.getChildCount());
        levels.getChildAt(1).performClick();
        assertEquals(0, presenter.rewardInfo.mSelectedKsCoin);
        root.findViewById(R.id.reward_send_button).performClick();
        assertNotNull(presenter.dialog);

        new GiftConfirmCallback(presenter).onConfirm();
        assertFalse(DalteNiaUtils.isLiked(dalteNia));
        levels.getChildAt(1).performClick();
        assertEquals(50, presenter.rewardInfo.mSelectedKsCoin);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(levels.getChildAt(1).isSelected());
        assertFalse(levels.getChildAt(0).isSelected());
    }
}

/*
 * Reward presenter variant that, after the base binding, sets the rule icon's image to the reward
 * rule drawable. Its style and layout id are fixed values reported to the base class.
 */
package reward;

import android.view.View;
import android.widget.ImageView;

import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;
import com.kwai.robust.PatchProxy;

import app.misc2.ResourceUtils;

import util.ViewBindUtils;

public final class RuleIconRewardPresenter extends RewardBasePresenter {
    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, RuleIconRewardPresenter.class, "1")) {
            return;
        }
        super.doBindView(rootView);
        ImageView ruleIcon = (ImageView) ViewBindUtils.findView(rootView, R.id.iv_rule_reward);
        // The icon is looked up only after the base binding has run on the same root view.
        ruleIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.reward_rule_icon, 1));
    }

    @Override
    public int getStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 2;
    }
}

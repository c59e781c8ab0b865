/*
 * Dialog variant of the reward presenter. After the base binding it hides the rule icon and wires
 * clicks on the dialog content view to refit the fragment's dialog window through DisplayUtils.
 * getStyle and getLayoutId report fixed values to the base class.
 */
package reward;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;
import com.kwai.robust.PatchProxy;

import utility.DisplayUtils;
import util.ViewBindUtils;

public class DialogRewardPresenter extends RewardBasePresenter {
    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, DialogRewardPresenter.class, "1")) {
            return;
        }
        super.doBindView(rootView);
        ImageView ruleIcon = (ImageView) ViewBindUtils.findView(rootView, R.id.iv_rule_reward);
        // 8 is View.GONE, so the hidden icon also takes no layout space.
        ruleIcon.setVisibility(8);
        ViewBindUtils.bindClick(rootView, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                Dialog dialog = DialogRewardPresenter.this.fragment.getDialog();
                // If the fragment has no dialog, or the dialog has no window, fitWindow is not
                // called; the dialog is fetched again for the call itself.
                if ((dialog != null ? dialog.getWindow() : null) != null) {
                    Dialog dialog2 = DialogRewardPresenter.this.fragment.getDialog();
                    DisplayUtils.fitWindow(dialog2 != null ? dialog2.getWindow() : null);
                }
            }
        }, R.id.content_reward_dialog);
    }

    @Override
    public int getStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 3;
    }
}

/*
 * Dialog reward presenter that keeps the parent's binding and style and changes only the layout id
 * it reports.
 */
package reward;

import android.view.View;

import com.kwai.robust.PatchProxy;

public final class ExtendedDialogRewardPresenter extends DialogRewardPresenter {
    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, ExtendedDialogRewardPresenter.class, "1")) {
            return;
        }
        // All binding, including hiding the rule icon, comes from DialogRewardPresenter.
        super.doBindView(rootView);
    }

    @Override
    public int getStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 4;
    }
}

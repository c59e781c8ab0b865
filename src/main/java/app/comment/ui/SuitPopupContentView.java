/*
 * Bottom popup whose content comes from the layout resource passed to BottomAnimPopup. After the
 * base view is built, it fills the know_more_text view with the link item's localized label and
 * opens the item's URL when that text is tapped. Two PatchProxy checkpoints can replace either the
 * whole view creation or only the label binding step.
 */
package app.comment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import popup2.BottomAnimPopup;
import suit.SuitItem;

public class SuitPopupContentView extends BottomAnimPopup {
    public SuitPopupContentView(PopupLinkHelper helper, int res, SuitItem.LinkInfo item) {
        super(res);
        this.helper = helper;
        this.item = item;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull Popup popup,
                  @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyFourRefs(popup, inflater, container, savedInstanceState, this, SuitPopupContentView.class, "1");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // The base class inflates the layout, so the layout must contain know_more_text, or the
        // lookup below returns null and setText throws.
        View view = super.onCreateView(popup, inflater, container, savedInstanceState);
        PopupLinkHelper helper = this.
        helper;
        SuitItem.LinkInfo item = this.item;
        // This check is keyed on PopupLinkHelper; a handled result replaces the inflated view and
        // skips the label binding.
        Object patched = PatchProxy.applyTwoRefs(view, item, helper,
                PopupLinkHelper.class, "9");
        if (patched != PatchProxyResult.class) {
            view = (View) patched;
        } else {
            TextView knowMoreText = (TextView) view.findViewById(R.id.know_more_text);
            knowMoreText.setText(SuitItem.getSuitMultiLanguageText(item.mLinkText));
            // LinkOnClickListener starts an activity for item.mLinkUrl through the helper's
            // activity.
            knowMoreText.setOnClickListener(new LinkOnClickListener(helper, item));
        }
        return view;
    }

    public final SuitItem.LinkInfo item;

    public final PopupLinkHelper helper;
}

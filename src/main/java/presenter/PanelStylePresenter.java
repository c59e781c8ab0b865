/*
 * On bind, gives the panel's content_nest view a new background with 12 dp rounded top corners and
 * square bottom corners. The colour is dark for STYLE2 and white for every other style.
 */
package presenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.comment.panel.TabsPanelState;

import com.kuaishou.llcrm.R;
import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import utility.DisplayUtils;

/** Panel styles: STYLE1 a light and STYLE2 a dark panel, both with rounded top corners. */
public class PanelStylePresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        TabsPanelState state = inject(TabsPanelState.class);
        View panel = getRootView() == null ? null : getRootView().findViewById(R.id.content_nest);
        // Without the injected state, its config or the view, there is nothing to style, so the
        // background is left unchanged.
        if (state == null || state.config == null || panel == null) {
            return;
        }
        float radius = DisplayUtils.dpToPx(panel.getContext(), 12.0F);
        GradientDrawable background = new GradientDrawable();
        // Radii come in x/y pairs clockwise from the top-left, so the first four values round the
        // top corners and the zeros keep the bottom square.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        background.setColor(state.config.getStyle() == TabsPanelConfig.Style.STYLE2
                ? Color.parseColor("#FF1F1F1F") : Color.WHITE);
        panel.setBackground(background);
    }
}

/*
 * PanelAnimHelper for the quality switch panel. Its exit-end step sets the panel's content view to
 * GONE and then reports the panel as hidden, which happens when a slide-out started by
 * ExitAnimRunnable on this helper ends.
 */
package app.player.control;

import android.view.View;

import com.kwai.feed.player.ui.PanelAnimHelper;
import com.kwai.feed.player.ui.QualitySwitchPanel;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public class QualityExitPanel extends PanelAnimHelper {
    public final QualitySwitchPanel switchPanel;

    public QualityExitPanel(QualitySwitchPanel switchPanel, View view) {
        super(view);
        this.switchPanel = switchPanel;
    }

    @Override // com.kwai.feed.player.ui.PanelAnimHelper
    public void onExitEnd() {
        if (PatchProxy.applyVoid(null, this, QualityExitPanel.class, "1")) {
            return;
        }
        Log.info("QualitySwitchPanel", "on exit end");
        this.switchPanel.contentView.setVisibility(View.GONE);
        this.switchPanel.onPanelHidden();
    }
}

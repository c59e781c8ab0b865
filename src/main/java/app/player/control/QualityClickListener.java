/*
 * Click handler for the quality switch panel: it logs, dismisses the panel, then forwards the
 * click to the panel's callback.
 */
package app.player.control;

import android.view.View;

import com.kwai.feed.player.ui.QualitySwitchPanel;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public final class QualityClickListener implements View.OnClickListener {
    public final QualitySwitchPanel panel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualitySwitchPanel panel = this.panel;
        Log.info("QualitySwitchPanel", "on click panel");
        panel.dismiss();
        // dismiss runs on every click; only the callback depends on this proxy check.
        if (!PatchProxy.applyVoid(null, panel, QualitySwitchPanel.class, "6")) {
            panel.callback.onPanelClick();
        }
    }

    public QualityClickListener(QualitySwitchPanel panel) {
        this.panel = panel;
    }
}

/*
 * Click handler for the speed switch panel: it logs, dismisses the panel, then forwards the click
 * to the panel's callback.
 */
package app.player.control;

import android.view.View;

import com.kwai.feed.player.ui.SpeedSwitchPanel;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public final class SpeedClickListener implements View.OnClickListener {
    public final SpeedSwitchPanel panel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpeedSwitchPanel panel = this.panel;
        Log.info("SpeedSwitchPanel", "on click speed panel");
        panel.dismiss();
        // dismiss runs on every click; only the callback depends on this proxy check.
        if (!PatchProxy.applyVoid(null, panel, SpeedSwitchPanel.class, "5")) {
            panel.callback.onPanelClick();
        }
    }

    public SpeedClickListener(SpeedSwitchPanel panel) {
        this.panel = panel;
    }
}

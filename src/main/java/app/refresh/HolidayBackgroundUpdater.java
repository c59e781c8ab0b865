/*
 * Reacts to refresh configuration changes by turning the layout's holiday background on or off. It
 * acts only when the layout has a holiday background view, and it does work only when the computed
 * state differs from the state stored on the layout.
 */
package app.refresh;

import android.net.Uri;
import android.view.View;

import com.kwai.library.widget.refresh.KwaiRefreshView;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.utility.Log;

import refreshconfig.RefreshConfig;
import refreshconfig.RefreshConfigListener;

public final class HolidayBackgroundUpdater implements RefreshConfigListener {

    public final RefreshLayout refreshLayout;
    public HolidayBackgroundUpdater(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onConfigChanged() {
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout.holidayBackgroundView == null) {
            return;
        }
        boolean enabled = true;
        KwaiRefreshView headerView = refreshLayout.refreshView;
        // Stays true only when a header view exists and has no custom style.
        boolean headerInvisible = true;
        if (headerView == null || headerView.hasCustomStyle()) {
            headerInvisible = false;
        }
        if (!RefreshConfig.isHolidayBackgroundEnabled() || !headerInvisible) {
            enabled = false;
        }
        Log.log("RefreshLayout", "holiday background enable: " + enabled);
        // Comparing first means repeated notifications with an unchanged result do nothing.
        if (refreshLayout.holidayBackgroundEnabled != enabled) {
            refreshLayout.holidayBackgroundEnabled = enabled;
            if (enabled) {
                refreshLayout.prepareHolidayLayout();
                refreshLayout.showHolidayBackground(refreshLayout.holidayBackgroundView);
            } else {
                // Clears the background image when the view is a KwaiImageView, then restores the
                // content view's saved layout params if any were kept.
                View backgroundView = refreshLayout.holidayBackgroundView;
                if (backgroundView instanceof KwaiImageView) {
                    ((KwaiImageView) backgroundView).setImageURI((Uri) null);
                }
                RefreshLayout.LayoutParams savedLayoutParams = refreshLayout.savedLayoutParams;
                if (savedLayoutParams != null) {
                    refreshLayout.contentView.setLayoutParams(savedLayoutParams);
                }
            }
        }
    }
}

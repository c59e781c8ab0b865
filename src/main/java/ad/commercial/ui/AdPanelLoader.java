/*
 * Feed service that builds an InterstitialView for an activity from PanelParams.
 */
package ad.commercial.ui;

import android.app.Activity;

import adpanel.PanelParams;
import interstitial.InterstitialView;
import feed.action.FeedService;

public interface AdPanelLoader extends FeedService {
    InterstitialView loadPanel(Activity activity, PanelParams panelParams);
}

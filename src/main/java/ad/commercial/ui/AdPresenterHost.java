/*
 * Feed service that attaches and detaches presenters, builds a PanelView from PanelParams, and is
 * told when a QPhoto binds in a context.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.content.Context;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import adpanel.PanelParams;
import adpanel.PanelView;
import feed.action.FeedService;

public interface AdPresenterHost extends FeedService {
    /**
     * Companion is an interface constant set to the holder's single INSTANCE, which is created
     * when the holder class loads.
     */
    AdPresenterHostHolder Companion = AdPresenterHostHolder.INSTANCE;

    public final static class AdPresenterHostHolder {
        public final static AdPresenterHostHolder INSTANCE = new AdPresenterHostHolder();
    }

    void attachPresenter(PresenterV2 presenterV2);

    PanelView createPanel(Activity activity, PanelParams panelParams);

    void detachPresenter(PresenterV2 presenterV2);

    void onPhotoBind(Context context, QPhoto qPhoto);

}

package paging;

import app.rentarel.recommend.PymkPresenter;
import com.velbeno.gifshow.pymk.log.PymkLogger;
import pymk.PymkPageModel;

/** Ties a recommendation page's presenter and model to the logger of its page stats. */
public class StatHelper {
    public PymkPresenter presenter;
    public PymkPageModel pageModel;
    public PymkLogger logger;

    /** A page has loaded: the logger takes the model's paging as it now stands. */
    public void onPageLoaded() {
        if (logger != null && pageModel != null) {
            logger.setPageIndex(pageModel.getPageIndex());
            logger.setPaging(pageModel.getPageSize(), pageModel.getTotalCount());
        }
    }
}

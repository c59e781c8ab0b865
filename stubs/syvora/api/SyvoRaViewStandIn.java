package syvora.api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import im.bridge.ImService;
import im.bridge.ServiceFactory;

/**
 * Stand-in for the IM UI plugin (a plugin APK, not in the tree) behind {@link SyvoRaView} (plugin id
 * -141700944): the plugin is not installed here, so it hands out the app's own IM data source (the "im"
 * bridge module, im.bridge.ImServiceImpl) and no card presenter, and its view calls do nothing.
 */
public class SyvoRaViewStandIn implements SyvoRaView {
    private final ImService dataSource = new im.bridge.ImServiceImpl();

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void refreshData() {
    }

    @Override
    public ServiceFactory getCardPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void retryLoad() {
    }

    @Override
    public ImService getDataSource() {
        return dataSource;
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void notifyDataChanged() {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void setRequestTiming(RequestTiming timing) {
    }

    @Override
    public void showEmptyState() {
    }
}

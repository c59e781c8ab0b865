package syvora.api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import im.bridge.ImService;
import im.bridge.ServiceFactory;

import plugin.Plugin;

/**
 * Contract for the local-life view host; it adds loading, list refresh and request-timing hooks on
 * top of Plugin.
 */
public interface SyvoRaView extends Plugin {
    void refreshData();

    ServiceFactory getCardPresenter();

    void showLoading();

    void hideLoading();

    void retryLoad();

    ImService getDataSource();

    void scrollToTop();

    void resetState();

    void notifyDataChanged();

    void refreshList();

    void setRequestTiming(RequestTiming timing);

    void showEmptyState();
}

/*
 * Extends LiveService with a loading flag, an observable Boolean state stream, user binding, tab
 * selection by index and a refresh hook.
 */
package app.profile;

import com.kwai.framework.model.user.UserInfo;

import reactive.ValueStream;

import app.live.service.LiveService;

public interface UserPanel extends LiveService {

    boolean isLoading();

    ValueStream<Boolean> observeState();

    void bindUser(UserInfo user);

    void setTabIndex(int tabIndex);

    void onRefresh();
}

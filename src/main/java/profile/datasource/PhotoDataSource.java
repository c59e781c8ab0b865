/*
 * Declares what the profile feed sources expose: the anchor photo and its user id, item snapshots,
 * refresh and cache loading, page-list state flags, the current user and the backing
 * SlidePageList.
 */
package profile.datasource;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface PhotoDataSource<MODEL> {
    QPhoto getPhoto();

    String getUserId();

    List<MODEL> getItems();

    /**
     * 刷新
     */
    void refresh();

    void updatePhoto(QPhoto photo, boolean shouldClear);

    void setRefreshing(boolean isRefreshing);

    void setLoading(boolean isLoading);

    void setPreloading(boolean isPreloading);

    void loadCache();

    boolean isPageEmpty();

    int getCount2();

    void setUser(User curUser);

    com.kwai.library.slide.base.pagelist.SlidePageList getPageList();
    }

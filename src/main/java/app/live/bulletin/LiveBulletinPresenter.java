/*
 * Bulletin data source that also reports its view type and accepts a listener.
 */
package app.live.bulletin;

import com.kuaishou.live.comments.bulletin.LiveBulletinViewType;

public interface LiveBulletinPresenter extends BulletinDataSource {
    LiveBulletinViewType getViewType();
    void attachListener(BulletinListener listener);
}

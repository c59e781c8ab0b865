/*
 * Live service giving access to the bulletin store, the bulletin layout manager and whether
 * bulletins are visible.
 */
package app.live.bulletin;

import app.live.service.LiveService;

import com.kuaishou.live.comments.bulletin.LiveBulletinLayoutManager;

public interface LiveBulletinHost extends LiveService {
    BulletinStore getBulletinStore();

    LiveBulletinLayoutManager getBulletinLayoutManager();

    boolean isBulletinVisible();
}

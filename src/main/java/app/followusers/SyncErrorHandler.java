/*
 * Receives errors from both the syncIncrement and syncAll subscriptions and only logs the message.
 * Nothing is retried, so the stored cursor and full-sync time stay as they were.
 */
package app.followusers;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger;
import relation.RelationLog;

public final class SyncErrorHandler<T> implements Consumer {

    public static final SyncErrorHandler instance = new SyncErrorHandler<>();


    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        if (PatchProxy.applyVoidOneRefs(error, this, SyncErrorHandler.class, "1")) {
            return;
        }
        Logger logger = RelationLog.logger();
        logger.error("KSFollowUsersStorage", "syncDataIncrement error" + error.getMessage());
    }
}

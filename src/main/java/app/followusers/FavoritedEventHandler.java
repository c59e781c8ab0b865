/*
 * Consumes FavoriteUserEvent values and queues a FavoritedUpdateTask for the event's user on the
 * ASYNC scheduler, so the stored favorite flag is refreshed off the calling thread.
 */
package app.followusers;

import io.reactivex.Scheduler;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import favorite.FavoriteUserEvent;
import schedulers.AppSchedulers;

public final class FavoritedEventHandler<T> implements Consumer {

    public static final FavoritedEventHandler instance = new FavoritedEventHandler<>();


    @Override
    public void accept(Object o) {
        FavoriteUserEvent event = (FavoriteUserEvent) o;
        // A null event, or one whose user is null, is dropped without error.
        if (PatchProxy.applyVoidOneRefs(event, this, FavoritedEventHandler.class, "1") || event == null) {
            return;
        }
        User user = event.user;
        if (user != null) {
            Scheduler scheduler = AppSchedulers.ASYNC;
            scheduler.scheduleDirect(new FavoritedUpdateTask(user));
        }
    }
}

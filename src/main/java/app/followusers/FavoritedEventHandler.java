package app.followusers;

import ae3.z_2;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import de3.g_2;
import favorite.FavoriteUserEvent;
import scheduler.AppSchedulers;

/**
 * Ignores null events and events without a user; others run as a background task.
 */
public final class FavoritedEventHandler<T> implements g_2 {

    public static final FavoritedEventHandler instance = new FavoritedEventHandler<>();


    @Override
    public void accept(Object o) {
        FavoriteUserEvent event = (FavoriteUserEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, FavoritedEventHandler.class, "1") || event == null) {
            return;
        }
        User user = event.user;
        if (user != null) {
            z_2 scheduler = AppSchedulers.ASYNC;
            scheduler.d(new FavoritedUpdateTask(user));
        }
    }
}

/*
 * A static registry: listeners added here share one list, and each onUserInfoLoaded call hands the
 * info to them in registration order.
 */
package callback;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners each user whose info was just loaded from the server. */
public final class UserInfoCallbacks {
    /**
     * Copy-on-write lets a listener unregister during a dispatch; a listener added twice is called
     * twice.
     */
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private UserInfoCallbacks() {
    }

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void onUserInfoLoaded(UserSimpleInfo info) {
        for (Listener listener : LISTENERS) {
            listener.onUserInfoLoaded(info);
        }
    }

    public interface Listener {
        void onUserInfoLoaded(UserSimpleInfo info);
    }
}

/*
 * Routes user update events from an RxJava stream to user lists held weakly in ListenerRegistry.
 * Silent events are ignored. Otherwise the registry's list is walked backwards and the user is
 * handed to one live listener, together with its position in that listener's list.
 */
package pymk;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import event.UserUpdateEvent;
import io.reactivex.functions.Consumer;
import userlist.UserListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;

public final class ListenerDispatcher implements Consumer<UserUpdateEvent> {
    public final ListenerRegistry registry;

    public ListenerDispatcher(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void accept(UserUpdateEvent event) {
        if (!event.silent) {
            User user = event.user;
            // A true result from the patch proxy, keyed to the registry, skips the whole scan.
            if (!PatchProxy.applyVoidOneRefs(user, registry, ListenerRegistry.class, "3")) {
                ArrayList<WeakReference<UserListener>> listeners = registry.listeners;
                ListIterator<WeakReference<UserListener>> iterator = listeners.listIterator(listeners.size());
                // newest listeners first; only the first one holding the user is updated
                while (iterator.hasPrevious()) {
                    // A null here means the referenced listener was garbage-collected; it is
                    // skipped but left in the list.
                    UserListener listener = iterator.previous().get();
                    if (listener != null) {
                        // indexOf gives -1 when this list lacks the user; for example, index 3
                        // leads to onUserUpdated(user, 3).
                        int index = listener.indexOf(user);
                        if (index != -1) {
                            listener.onUserUpdated(user, index);
                            return;
                        }
                    }
                }
            }
        }
    }
}

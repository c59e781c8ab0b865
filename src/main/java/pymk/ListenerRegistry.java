/*
 * Holds weakly referenced user listeners that ListenerDispatcher scans from the end on each user
 * update.
 */
package pymk;

import userlist.UserListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ListenerRegistry {
    public ArrayList<WeakReference<UserListener>> listeners = new ArrayList<>();
    public boolean isDispatching = false;
}

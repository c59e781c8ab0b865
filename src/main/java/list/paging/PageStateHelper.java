/*
 * Fans out a paged list's load and change notices to DataEvent listeners, skipping any whose
 * isEnabled is false. Between onDetach and onResume only notifyChanged is held back, as a pending
 * reset flag; start, finish and error notices still go out.
 */
package list.paging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a paged list's loads and changes to its registered listeners. While the list is detached,
 * changes are held back and told as one change on resume.
 */
public class PageStateHelper {
    /**
     * Copy-on-write, so a listener may register or unregister during a notification loop without a
     * ConcurrentModificationException.
     */
    public final List<DataEvent> events = new CopyOnWriteArrayList<>();
    public boolean firstLoadDone;
    public boolean detached;
    public Boolean pendingReset;

    public void register(DataEvent event) {
        // A listener registered twice is kept once and so told once.
        if (!events.contains(event)) {
            events.add(event);
        }
    }

    public void unregister(DataEvent event) {
        events.remove(event);
    }

    public void clear() {
        events.clear();
    }

    public boolean isEmpty() {
        return events.isEmpty();
    }

    public void onDetach() {
        detached = true;
    }

    public void onResume() {
        detached = false;
        Boolean reset = pendingReset;
        pendingReset = null;
        if (reset != null) {
            notifyChanged(reset);
        }
    }

    public void notifyChanged(boolean reset) {
        if (detached) {
            // Merges held-back changes: once any is a reset, the one change told on resume is a
            // reset, e.g. false then true gives true.
            pendingReset = reset || (pendingReset != null && pendingReset);
            return;
        }
        for (DataEvent event : events) {
            if (event.isEnabled()) {
                event.onDataModified(reset);
            }
        }
    }

    public void notifyStartLoading(boolean firstPage, boolean fromCache) {
        for (DataEvent event : events) {
            if (event.isEnabled()) {
                event.onStartLoading(firstPage, fromCache);
            }
        }
    }

    public void notifyFinishLoading(boolean firstPage, boolean fromCache) {
        // Only a first-page result from the network, not a cached one, marks the first load done.
        if (firstPage && !fromCache) {
            firstLoadDone = true;
        }
        for (DataEvent event : events) {
            if (event.isEnabled()) {
                event.onFinishLoading(firstPage, fromCache);
            }
        }
    }

    public void notifyError(boolean firstPage, Throwable error) {
        for (DataEvent event : events) {
            if (event.isEnabled()) {
                event.onError(firstPage, error);
            }
        }
    }
}

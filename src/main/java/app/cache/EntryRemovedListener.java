package app.cache;

/**
 * Listener notified when an entry is removed from a queue, be it deleted or evicted.
 */
public interface EntryRemovedListener<E> {
    /**
     * @param removedEntry the entry that is removed from the queue
     */
    void entryRemoved(E removedEntry);
}

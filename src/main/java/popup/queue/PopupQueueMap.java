/*
 * Keeps one queue per key, created lazily by the injected factory, so popups under a key can be
 * ordered by the factory's queue type. Keys are held weakly, and a key's queue disappears once
 * that key is no longer referenced elsewhere.
 */
package popup.queue;

import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import java.util.Queue;
import java.util.WeakHashMap;

/**
 * 管理popup队列的简单mapping
 */
public class PopupQueueMap<K, V> {
  public final WeakHashMap<K, Queue<V>> queueMap = new WeakHashMap<>();
  public final QueueFactory<V> queueFactory;

  public PopupQueueMap(QueueFactory<V> queueFactory) {
    this.queueFactory = queueFactory;
  }

  /**
   * Returns null for a key that has never had a value added.
   */
  public Queue<V> getQueue(@NonNull K key) {
    return queueMap.get(key);
  }

  public boolean add(@NonNull K key, @NonNull V value) {
    Queue<V> queue = queueMap.get(key);
    if (queue == null) {
      queue = queueFactory.create();
      queueMap.put(key, queue);
    }
    // A value already in the key's queue is rejected, so one value is queued at most once per key.
    if (queue.contains(value)) {
      return false;
    }
    Log.debug("Popup#PopupQueueMap", "add key: " + key + " value: " + value);
    queue.add(value);
    return true;
  }

  public boolean remove(@NonNull K key, @NonNull V value) {
    Log.debug("Popup#PopupQueueMap", "remove key: " + key + " value: " + value);
    Queue<V> queue = queueMap.get(key);
    // False when the key has no queue or the value was not in it.
    return queue != null && queue.remove(value);
  }
}

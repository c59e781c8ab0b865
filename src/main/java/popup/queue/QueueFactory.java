/*
 * Creates a fresh queue each time a new key needs one.
 */
package popup.queue;

import java.util.Queue;

public interface QueueFactory<V> {
  Queue<V> create();
}

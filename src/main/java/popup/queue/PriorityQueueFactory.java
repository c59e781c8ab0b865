/*
 * Supplies priority queues for PopupQueueMap, ordering each new queue with the comparator given at
 * construction. Each create call returns a separate queue, so keys never share one.
 */
package popup.queue;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityQueueFactory<V> implements QueueFactory<V> {
  public final Comparator<V> comparator;
  public static final Companion COMPANION = new Companion(null);


  @Override
  public Queue<V> create() {
    // The initial capacity of 4 is only a starting size, and PriorityQueue grows past it as
    // needed.
    return new PriorityQueue<V>(4, this.comparator);
  }

  /**
   * @param comparator PriorityQueueFactory 的比较器
   */
  public PriorityQueueFactory(Comparator<V> comparator) {
    Intrinsics.checkNotNullParameter(comparator, "comparator");
    this.comparator = comparator;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}

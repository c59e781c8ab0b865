package listener3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Provides {@code CopyOnWriteArrayList} holder for listeners
 */
public class ListenerRegistry {

  /**
   * Copy-on-write lets listeners be added or removed while the list is being iterated.
   */
  public final List<StateListener> listeners = new CopyOnWriteArrayList<>();
}

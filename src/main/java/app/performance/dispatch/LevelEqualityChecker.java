package app.performance.dispatch;

import core.MapHostView;

/**
 * Treats two levels as equal when compareTo returns 0, not by equals.
 */
public final class LevelEqualityChecker<T1, T2> implements de3.d_2 {
  public static final LevelEqualityChecker INSTANCE;
  @Override
  public boolean a(Object t1, Object t2) {
    Comparable that = (MapHostView)t1;
    MapHostView other = (MapHostView)t2;
    boolean same = false;
    if (that.compareTo(other) == 0) {
      same = true;
    }
    return same;
  }
  
  static {
    INSTANCE = new LevelEqualityChecker();
  }
}

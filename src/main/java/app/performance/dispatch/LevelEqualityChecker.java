/*
 * A BiPredicate that treats two Comparable values as equal when compareTo returns 0.
 * DebugLevelProvider passes its shared INSTANCE to distinctUntilChanged.
 */
package app.performance.dispatch;

import java.lang.Comparable;

public final class LevelEqualityChecker<T1, T2> implements io.reactivex.functions.BiPredicate {
  public static final LevelEqualityChecker INSTANCE;
  @Override
  public boolean test(Object t1, Object t2) {
    Comparable that = (Comparable)t1;
    Comparable other = (Comparable)t2;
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

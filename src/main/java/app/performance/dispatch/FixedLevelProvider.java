/*
 * Supplies one level that never changes and has no score. addObserver calls the observer back once
 * with that level and keeps no reference to it, so removeObserver and release have nothing to do.
 */
package app.performance.dispatch;

import kotlin.jvm.functions.Function0;

import java.lang.Comparable;
import core.PluginLoaderContext;
import core.TimingRecord;

public final class FixedLevelProvider<L extends Comparable<L>> implements PluginLoaderContext<L> {
  public final L level;
  @Override
  public Integer getCurrentScore() {
    return null;
  }
  
  @Override
  public L getCurrentLevel() {
    return this.level;
  }
  
  @Override
  public void release() {
  }
  
  @Override
  public void removeObserver(TimingRecord<L> observer) {
  }
  
  @Override
  public void addObserver(TimingRecord<L> observer) {
    observer.onLevelChanged(this.level);
  }
  
  public FixedLevelProvider(L level) {
    this.level = level;
  }
  
  public FixedLevelProvider(Function0<? extends L> levelProducer) {
    // The producer is called once, here, and its result is stored as the level.
    this((L) levelProducer.invoke());
  }
}

/*
 * Holds a level taken from a BehaviorSubject and pushes later changes to registered observers. The
 * constructor reads the subject's current value as the starting level, then subscribes to a
 * throttled, de-duplicated stream of it. Each value from that stream replaces currentLevel and is
 * passed to every observer on the Android main thread. addObserver answers at once with the
 * current level. After release, new observers are not accepted.
 */
package app.performance.dispatch;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import java.lang.Comparable;
import core.PluginLoaderContext;
import core.TimingRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DebugLevelProvider<L extends Comparable<L>> implements PluginLoaderContext<L> {
  public final Disposable subscription;
  public final HashSet<TimingRecord<L>> observers;
  public L currentLevel;
  @Override
  public Integer getCurrentScore() {
    return null;
  }
  
  @Override
  public L getCurrentLevel() {
    return this.currentLevel;
  }
  
  @Override
  public void release() {
    this.subscription.dispose();
    this.observers.clear();
  }
  
  @Override
  public void removeObserver(TimingRecord<L> observer) {
    this.observers.remove(observer);
  }
  
  @Override
  public void addObserver(TimingRecord<L> observer) {
    Disposable disposable = this.subscription;
    // Once the subscription is disposed, no observer is added and none is called back.
    if (disposable.isDisposed()) {
      return;
    }
    if (!this.observers.contains(observer)) {
      this.observers.add(observer);
    }
    observer.onLevelChanged(this.currentLevel);
  }
  
  public DebugLevelProvider(io.reactivex.subjects.BehaviorSubject<L> debugSubject) {
    L initialValue = debugSubject.getValue();
    // The subject must already hold a value, because it becomes the starting level that
    // getCurrentLevel and addObserver return.
    if (initialValue == null) {
      throw new IllegalStateException("Debug Subject must have default value.");
    }
    this.currentLevel = initialValue;
    // throttleLast passes only the latest value from each two-second window. distinctUntilChanged
    // then drops values that compare equal to the previous one. skip(1) discards the first value
    // that gets through both steps, so observers are only told of later changes.
    this.subscription = debugSubject
                  .hide()
                  .throttleLast(2L, TimeUnit.SECONDS)
                  .distinctUntilChanged(LevelEqualityChecker.INSTANCE)
                  .skip(1L)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<L>() {
                        
      @Override
      public void accept(L viewLevel) {
        DebugLevelProvider.this.currentLevel = viewLevel;
        Iterator iterator = DebugLevelProvider.this.observers.iterator();
        while (iterator.hasNext()) {
          ((TimingRecord)iterator.next()).onLevelChanged(DebugLevelProvider.this.getCurrentLevel());
        }
      }
    });
    this.observers = new HashSet<>();
  }
  
  public DebugLevelProvider(Function0<io.reactivex.subjects.BehaviorSubject<L>> debugSubjectProducer) {
    this(debugSubjectProducer.invoke());
  }
}

package app.performance.dispatch;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import be3.b_2;

import de3.g_2;

import app.functions.a_2;

import core.MapHostView;
import core.PluginLoaderContext;
import core.TimingRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Level provider driven by a debug subject. It never reports a score.
 */
public final class DebugLevelProvider<L extends MapHostView<L>> implements PluginLoaderContext<L> {
  public final b_2 subscription;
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
    b_2 disposable = this.subscription;
    // Once release has disposed the subscription, new observers are ignored.
    if (disposable.isDisposed()) {
      return;
    }
    if (!this.observers.contains(observer)) {
      this.observers.add(observer);
    }
    observer.onLevelChanged(this.currentLevel);
  }
  
  public DebugLevelProvider(ke3.a_2<L> debugSubject) {
    L initialValue = debugSubject.j();
    if (initialValue == null) {
      // A starting value is required because observers are given currentLevel as soon as they are
      // added.
      throw new IllegalStateException("Debug Subject must have default value.");
    }
    this.currentLevel = initialValue;
    this.subscription = debugSubject
                  .hide()
                  .throttleLast(2L, TimeUnit.SECONDS)
                  .distinctUntilChanged(LevelEqualityChecker.INSTANCE)
                  .skip(1L)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new g_2<L>() {
                        
      @Override
      public void accept(L viewLevel) {
        DebugLevelProvider.this.currentLevel = viewLevel;
        Iterator iterator = DebugLevelProvider.this.observers.iterator();
        while (iterator.hasNext()) {
          ((TimingRecord)iterator.next()).onLevelChanged(DebugLevelProvider.this.getCurrentLevel());
        }
      }
    });
    // The observers set is created after the subscription. Observer callbacks run on the main
    // thread, which is presumably after construction has finished.
    this.observers = new HashSet<>();
  }
  
  public DebugLevelProvider(a_2<ke3.a_2<L>> debugSubjectProducer) {
    this(debugSubjectProducer.invoke());
  }
}

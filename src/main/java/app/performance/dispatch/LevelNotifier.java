/*
 * A Runnable that sends a changed level to a dispatcher's observers. It writes start and end log
 * lines around the calls, each showing the dispatcher's currentLevel. Every observer receives the
 * second value of the score/level pair.
 */
package app.performance.dispatch;

import java.util.Iterator;

import java.lang.Comparable;
import core.TimingRecord;

import log.PerformanceLogger;

import kotlin.Pair;

public final class LevelNotifier implements Runnable {
  public final PerformanceDispatcher dispatcher;
  public final Pair levelPair;
  @Override
  public final void run() {
    PerformanceLogger tag = PerformanceLogger.INSTANCE;
    String levelInfo = ("start with level {" + this.dispatcher.currentLevel + "}");
    tag.log("wpl_dynamic_performance_dispatch", levelInfo);
    Iterator iterator = this.dispatcher.observers.iterator();
    while (iterator.hasNext()) {
      ((TimingRecord)iterator.next()).onLevelChanged((Comparable)this.levelPair.getSecond());
    }
    tag = PerformanceLogger.INSTANCE;
    levelInfo = ("end with level {" + this.dispatcher.currentLevel + "}");
    tag.log("wpl_dynamic_performance_dispatch", levelInfo);
  }
  
  public LevelNotifier(PerformanceDispatcher dispatcher, Pair levelPair) {
    this.dispatcher = dispatcher;
    this.levelPair = levelPair;
  }
}

/*
 * Keeps a performance level and a score up to date from an evaluator's element monitors and tells
 * observers when the level changes. The constructor attaches monitors, runs one evaluation and
 * then sets initialized. After that, requestRefresh schedules refreshTask after a cool-down. While
 * a run is pending, further requests only record the triggering element type. Each run evaluates,
 * reports the result through reportEvaluation, stores the new score, and posts a LevelNotifier if
 * the level changed. release cancels pending work, closes the monitors and blocks any further
 * requests or observers.
 */
package app.performance.dispatch;

import com.kwai.library.wolverine.entity.ElementType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import core.ElementFilter;
import core.ElementMonitor;
import core.FansGroupEmitHandler;
import java.lang.Comparable;
import core.PluginLoaderContext;
import core.TimingRecord;

import evaluation.ElementInListFilter;
import evaluation.PerformanceEvaluator;

import log.LogExtensions;
import log.PerformanceLogger;

import kotlin.Pair;
import kotlin.TuplesKt;

import model.EvaluationReport;
import model.ElementItem;
import model.EvaluationResult;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import report.ReportManager;

import scheduler.RefreshScheduler;

public final class PerformanceDispatcher<L extends Comparable<L>> implements FansGroupEmitHandler, PluginLoaderContext<L> {
  public static final Companion companion = new Companion();
  public boolean initialized;
  public final PerformanceEvaluator<L> evaluator;
  public final HashSet<TimingRecord<L>> observers;
  /**
   * Set when a refresh is scheduled and cleared when refreshTask starts, so at most one run waits
   * at a time.
   */
  public final AtomicBoolean coolingDown;
  public Integer lastScore;
  /**
   * Session id of the previous report, sent with the next report to link them together.
   */
  public String lastSessionId;
  public L currentLevel;
  public final Runnable refreshTask;
  public ElementType currentType;
  public boolean released;
  public final long coolDownMillis;

  @Override
  public L getCurrentLevel() {
    PerformanceLogger localObject = PerformanceLogger.INSTANCE;
    L currentLevel = this.currentLevel;
    localObject.log("wpl_dynamic_performance_dispatcher", ("getCurrentLevel:" + currentLevel));
    return currentLevel;
  }
  
  @Override
  public Integer getCurrentScore() {
    PerformanceLogger localObject = PerformanceLogger.INSTANCE;
    Integer lastScore = this.lastScore;
    localObject.log("wpl_dynamic_performance_dispatcher", ("getCurrentScore:" + lastScore));
    return lastScore;
  }
  
  public final ElementType getCurrentType() {
    PerformanceLogger localObject = PerformanceLogger.INSTANCE;
    ElementType currentType = this.currentType;
    localObject.log("wpl_dynamic_performance_dispatcher", ("getCurrentTypeCausingCalculate:" + currentType));
    return currentType;
  }
  
  @Override
  public void release() {
    // Sets released last. After that, addObserver and requestRefresh both return early.
    PerformanceLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher", ("release:" + this.toString()));
    RefreshScheduler.INSTANCE.cancel(refreshTask);
    this.observers.clear();
    Iterator iterator = this.evaluator.monitors.iterator();
    while (iterator.hasNext()) {
      ((ElementMonitor) iterator.next()).close();
    }
    this.released = true;
  }
  
  @Override
  public void removeObserver(TimingRecord<L> observer) {
    this.observers.remove(observer);
  }
  
  @Override
  public void addObserver(TimingRecord<L> observer) {
    if (this.released) {
      return;
    }
    if (!this.observers.contains(observer)) {
      this.observers.add(observer);
    }
    observer.onLevelChanged(this.currentLevel);
  }
  
  @Override
  public void requestRefresh(ElementType type) {
    // Requests that arrive before the constructor finishes, or after release, are ignored. A
    // request made during a cool-down still updates currentType, so the pending run reports the
    // latest type that asked.
    if (!this.released && this.initialized) {
      this.currentType = type;
      if (this.coolingDown.compareAndSet(false, true)) {
        RefreshScheduler.INSTANCE.schedule(refreshTask, this.coolDownMillis);
        return;
      }
      PerformanceLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher", "coolDownStatus true");
    }
  }
  
  /**
   * Called before lastScore and currentLevel are updated, so the getters still return the previous
   * values. The report carries those as the "last" values and the new evaluation as the "current"
   * ones.
   */
  public final void reportEvaluation(Pair<? extends List<ElementItem>, EvaluationResult<L>> evaluation) {
    PerformanceLogger tag = PerformanceLogger.INSTANCE;
    tag.logParams("wolverine_performance_evaluator", MapsKt.mapOf(TuplesKt.to("biz", this.evaluator.getBiz()), TuplesKt.to("element", evaluation.getFirst()), TuplesKt.to("current_type", getCurrentType()), TuplesKt.to("last_score", getCurrentScore()), TuplesKt.to("current_score", evaluation.getSecond().getWeightedScore()), TuplesKt.to("last_level", getCurrentLevel()), TuplesKt.to("current_level", evaluation.getSecond().getLevel())));
    ElementType it = getCurrentType();
    List elements;
    if (it != null) {
      // Only the element of the type that triggered this evaluation is reported.
      Iterator<ElementItem> reporter = evaluation.getFirst().iterator();
      ElementItem matched = null;
      while (reporter.hasNext()) {
        ElementItem candidate = reporter.next();
        // Element types are matched by reference.
        if (it == candidate.type) {
          matched = candidate;
          break;
        }
      }
      if (matched == null) {
        // If no element of the triggering type is present, nothing is reported and lastSessionId
        // stays unchanged.
        return;
      }
      elements = CollectionsKt.listOf(matched);
      if (elements == null) {
        elements = evaluation.getFirst();
      }
    } else {
      elements = evaluation.getFirst();
    }
    UUID createSession = UUID.randomUUID();
    String sessionId = createSession.toString();
    EvaluationReport<L> analytic = new EvaluationReport<>(evaluator.getBiz(), sessionId, this.lastSessionId, elements);
    Integer score = getCurrentScore();
    int i = evaluation.getSecond().getWeightedScore();
    // Score and level changes are recorded only when the score differs. For example, going from a
    // score of 70 to 70 records neither, even if the level changed. Going from 70 to 85 records
    // the score, and records the level too if it differs. On the first report lastScore is null,
    // so the score is always recorded.
    if (score == null || i != score.intValue()) {
      analytic.setLastScore(score);
      analytic.setCurrentScore(evaluation.getSecond().getWeightedScore());
      L level = getCurrentLevel();
      if (!evaluation.getSecond().getLevel().equals(level)) {
        analytic.setLastLevel(level);
        analytic.setCurrentLevel(evaluation.getSecond().getLevel());
      }
    }
    try {
      PerformanceLogger logger = PerformanceLogger.INSTANCE;
      String logString = LogExtensions.toLogString(analytic);
      logger.log("wolverine_performance_evaluator", logString);
      ReportManager.getInstance().report("wolverine_performance_evaluator", logString);
    }
    catch (Exception ex2) {
      PerformanceLogger.INSTANCE.logException("wolverine_performance_evaluator", ex2);
    }
    // Runs even when logging or reporting throws, so the next report still links to this session
    // id.
    this.lastSessionId = sessionId;
  }
  
  public PerformanceDispatcher(PerformanceEvaluator<L> evaluator, long refreshPeriodMillis) {
    this.evaluator = evaluator;
    this.observers = new HashSet<>();
    this.coolingDown = new AtomicBoolean(false);
    // The cool-down never drops below 50 ms. A period of 20 becomes 50, and a period of 300 stays
    // 300.
    long l = refreshPeriodMillis <= 50L ? 50L : refreshPeriodMillis;
    this.coolDownMillis = l;
    this.refreshTask = new Runnable() {
      @Override
      public final void run() {
        // The flag is cleared before evaluating, so a request that arrives during this run
        // schedules another one instead of being lost.
        coolingDown.getAndSet(false);
        PerformanceLogger logger = PerformanceLogger.INSTANCE;
        logger.log("wpl_dynamic_performance_dispatcher", "refresh start");
        Pair<List<ElementItem>, EvaluationResult<L>> pair = evaluator.evaluate();
        reportEvaluation(pair);
        Pair level = TuplesKt.to(pair.getSecond().getWeightedScore(), pair.getSecond().getLevel());
        Integer score = lastScore;
        Object next = level.getFirst();
        int i = ((Number) next).intValue();
        // The score is written only when it differs from the stored one. The level check below
        // uses compareTo, so levels that compare equal cause no notification.
        if (score == null || score.intValue() != i) {
          lastScore = (Integer) level.getFirst();
        }
        if (((Comparable) level.getSecond()).compareTo(getCurrentLevel()) != 0) {
          currentLevel = (L) level.getSecond();
          // currentLevel is set before the notifier is posted, so its log lines and
          // getCurrentLevel show the new level.
          RefreshScheduler.INSTANCE.post(new LevelNotifier(PerformanceDispatcher.this, level));
        }
        logger.log("wpl_dynamic_performance_dispatcher", "refresh end");
      }
    };
    PerformanceLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher", ("init:" + this.toString()));
    ElementFilter filter = evaluator.filter;
    // Monitors picked by the filter are attached first; if they alone reach the baseline level,
    // the others are dropped, otherwise the remaining monitors are attached as well.
    setup:
    {
      if (filter == null) {
        Iterator iterator = evaluator.monitors.iterator();
        while (iterator.hasNext()) {
          ((ElementMonitor) iterator.next()).attach(this);
        }
      } else {
        List selected = filter.select(evaluator.monitors);
        if (!selected.isEmpty()) {
          Iterator iterator = selected.iterator();
          while (iterator.hasNext()) {
            ((ElementMonitor) iterator.next()).attach(this);
          }
          // If the selected monitors alone evaluate to the evaluator's baseline level, monitors
          // matching ElementInListFilter built from the selection are removed from
          // evaluator.monitors, and the other monitors are not attached.
          if (((EvaluationResult) evaluator.evaluateElements(selected).getSecond()).getLevel().compareTo(evaluator.baselineLevel) == 0) {
            CollectionsKt.removeAll(evaluator.monitors, new ElementInListFilter(selected));
            break setup;
          }
        }
        Iterable monitors = evaluator.monitors;
        ArrayList remaining = new ArrayList<>();
        for (Object monitor : monitors) {
          if (!selected.contains(monitor)) {
            remaining.add(monitor);
          }
        }
        for (Object monitor : remaining) {
          ((ElementMonitor) monitor).attach(this);
        }
      }
    }
    // This first evaluation sets the starting score and level. initialized is set only after that,
    // so requests made while monitors attach above are ignored.
    Pair<List<ElementItem>, EvaluationResult<L>> p = this.evaluator.evaluate();
    this.reportEvaluation(p);
    this.lastScore = p.getSecond().getWeightedScore();
    this.currentLevel = p.getSecond().getLevel();
    this.initialized = true;
  }
  
  public static final class Companion {
    
  }
}

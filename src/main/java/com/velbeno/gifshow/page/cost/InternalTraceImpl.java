/*
 * Times named stages of one page. begin stores a start time under the stage name, end turns it
 * into a cost and tells every decorator, abort drops the open stages, and clean resets everything.
 * A stage counts only if begin ran before its end with the same name. begins and extras are
 * concurrent maps, while costs is an ordered map guarded by its own lock, so getCosts hands out a
 * copy.
 */
package com.velbeno.gifshow.page.cost;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.talnelio.DecoratorSet;
import app.talnelio.StageDecorators;
import app.talnelio.StageTrace;
import app.talnelio.TraceRegistryBean;
import app.talnelio.TraceStage;

/**
 * The page trace of one registry key: the begin time of each open stage, the cost (end minus begin) of each
 * ended one, and extra values; its decorators are told of each ended stage.
 */
public class InternalTraceImpl implements StageTrace {
    public final TraceRegistryBean registry;
    public final DecoratorSet decoratorSet;
    /**
     * Calls abort, so whoever holds this listener can drop the open stages while keeping the ended
     * ones.
     */
    public final StageDecorators.Listener listener = this::abort;
    public volatile LifecycleOwner owner;
    /**
     * Maps each stage name to its begin time; a second begin of the same name replaces the first.
     */
    private final Map<String, Long> begins = new ConcurrentHashMap<>();
    /**
     * Keeps insertion order but is not thread-safe, so every access locks on the map; a stage
     * ended again keeps its first position and takes the new cost.
     */
    private final Map<String, Long> costs = new LinkedHashMap<>();
    private final Map<String, String> extras = new ConcurrentHashMap<>();

    public InternalTraceImpl(TraceRegistryBean registry) {
        this.registry = registry;
        this.decoratorSet = new DecoratorSet(registry);
    }

    @Override
    public void attachTo(LifecycleOwner owner) {
        this.owner = owner;
        for (StageDecorators.StageDecorator decorator : decoratorSet.decorators) {
            decorator.attach(owner);
        }
    }

    @Override
    public boolean isAttached() {
        return owner != null;
    }

    @Override
    public LifecycleOwner getOwner() {
        return owner;
    }

    @Override
    public String getName() {
        return registry.buildKey();
    }

    @Override
    public void begin(TraceStage stage, long timestamp) {
        begins.put(stage.getName(), timestamp);
    }

    @Override
    public void end(TraceStage stage, long timestamp) {
        // Removing the entry turns a second end, an end after abort or an end with no begin into a
        // no-op.
        Long begin = begins.remove(stage.getName());
        if (begin == null) {
            return;
        }
        synchronized (costs) {
            // For example, a begin at 100 and an end at 350 store a cost of 250.
            costs.put(stage.getName(), timestamp - begin);
        }
        for (StageDecorators.StageDecorator decorator : decoratorSet.decorators) {
            decorator.onStageEnd(stage);
        }
    }

    @Override
    public void start(TraceStage stage) {
        StageTrace.DefaultImpls.start(this, stage);
    }

    @Override
    public void finish(TraceStage stage) {
        StageTrace.DefaultImpls.finish(this, stage);
    }

    /** Drops the open stages; the ended ones stay. */
    @Override
    public void abort() {
        begins.clear();
    }

    @Override
    public void clean() {
        begins.clear();
        extras.clear();
        synchronized (costs) {
            costs.clear();
        }
    }

    @Override
    public void appendExtra(String key, String value) {
        extras.put(key, value);
    }

    /** The cost in milliseconds of each ended stage, by stage name. */
    public Map<String, Long> getCosts() {
        synchronized (costs) {
            return new LinkedHashMap<>(costs);
        }
    }
}

/*
 * Wires each behavior's event stream to four consumer pairs, and refresh turns the collected
 * exposed items into one payload list for the listeners. start must run before any event reaches
 * the checker. stop disposes every subscription. config.items and config.views are shared between
 * the checker's scans and refresh, which empties both after each report, so the next report starts
 * from a fresh collection.
 */
package com.kwai.component.list.exposed;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.component.list.exposed.behavior.CollectEventPredicate;
import com.kwai.component.list.exposed.behavior.FirstShownEventPredicate;
import com.kwai.component.list.exposed.behavior.ItemExposedBehavior;
import com.kwai.component.list.exposed.behavior.ReportEventPredicate;
import com.kwai.component.list.exposed.behavior.ScrolledReportEventPredicate;

import java.util.ArrayList;
import java.util.List;

import app.ui.PayloadListener;
import io.reactivex.disposables.CompositeDisposable;
import list.exposed.CollectErrorConsumer;
import list.exposed.ExposedCheckConsumer;
import list.exposed.ExposedChecker;
import list.exposed.ExposedConfigBuilder;
import list.exposed.ExposedItem;
import list.exposed.ExposedStarter;
import list.exposed.FirstShownErrorConsumer;
import list.exposed.ForceRefreshConsumer;
import list.exposed.ListCheckConsumer;
import list.exposed.ListExposedConfig;
import list.exposed.ListRefreshConsumer;
import list.exposed.ReportErrorConsumer;
import list.exposed.ScrolledReportErrorConsumer;

/**
 * One list's exposure component: the checker collects exposed items into config.items/views on
 * the behaviors' collect events, and the report events hand the collected items to the listeners.
 */
public class ListExposedComponentImpl<T> implements ExposedStarter<T> {
    public final ExposedChecker<T> checker;
    public final RecyclerView recyclerView;
    public final ListExposedConfig<T> config;
    public final ExposedItem exposedItem;
    public final PayloadListener.ListenerChain<T> listeners = new PayloadListener.ListenerChain<>();
    /**
     * Holds four subscriptions per behavior for each call to start.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ListExposedComponentImpl(ExposedConfigBuilder<T> builder, ExposedItem exposedItem) {
        this.checker = builder.checker;
        this.recyclerView = builder.recyclerView;
        this.config = new ListExposedConfig<>(builder);
        this.exposedItem = exposedItem;
    }

    @Override
    public void addListener(PayloadListener<T> listener) {
        listeners.listeners.add(listener);
    }

    @Override
    public ExposedStarter<T> withListener(PayloadListener<T> listener) {
        addListener(listener);
        return this;
    }

    @Override
    public void start() {
        // The four predicates split one event stream; each matching event goes to its own
        // consumer, and stream errors go to the paired error consumer.
        for (ItemExposedBehavior behavior : config.behaviors) {
            disposables.add(behavior.eventSubject.filter(CollectEventPredicate.INSTANCE)
                    .subscribe(new ExposedCheckConsumer(this), new CollectErrorConsumer(this)));
            disposables.add(behavior.eventSubject.filter(ReportEventPredicate.INSTANCE)
                    .subscribe(new ListRefreshConsumer(this), new ReportErrorConsumer(this)));
            disposables.add(behavior.eventSubject.filter(ScrolledReportEventPredicate.INSTANCE)
                    .subscribe(new ListCheckConsumer(this), new ScrolledReportErrorConsumer(this)));
            disposables.add(behavior.eventSubject.filter(FirstShownEventPredicate.INSTANCE)
                    .subscribe(new ForceRefreshConsumer(this), new FirstShownErrorConsumer(this)));
        }
    }

    /**
     * Reports the collected items. force: report even when nothing was collected; recheck: scan
     * the list again before reporting (after scrolling).
     */
    public void refresh(boolean force, boolean recheck) {
        // Scans only when asked or when nothing is collected yet: with recheck false and three
        // items already collected, those three are reported without a new scan.
        if (recheck || config.items.isEmpty()) {
            config.items.clear();
            config.views.clear();
            checker.checkExposed(recyclerView, config, exposedItem);
        }
        // With nothing found, listeners hear nothing unless forced, in which case they get an
        // empty list.
        if (config.items.isEmpty() && !force) {
            return;
        }
        // The copy lets the shared lists be cleared before listeners run, so they keep their
        // payloads.
        List<Object> payloads = new ArrayList<>(config.items);
        config.items.clear();
        config.views.clear();
        listeners.onBind(payloads);
    }

    public void stop() {
        // clear, unlike dispose, leaves the container usable, so start can subscribe again after
        // stop.
        disposables.clear();
    }
}

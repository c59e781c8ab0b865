/*
 * Turns each page result from the source into one JSON line and sends it to the event logger under
 * a single key. The paging fields come from setPageIndex and setPaging, and format reads whatever
 * they hold when a result arrives. Every logger is tracked in a shared static list of weak
 * references. release stops both subscriptions and takes this logger, along with any cleared
 * references, out of that list.
 */
package com.velbeno.gifshow.pymk.log;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.log.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import event.PageEventSource;
import event.PageInterceptor;
import io.reactivex.disposables.CompositeDisposable;
import logging.PageLogParams;
import result.PageResult;
import service.ServiceLocator;
import streams.EventStream;

/**
 * Logs each page result of a people-you-may-know page (after the page's interceptor) with the
 * page's paging, until the page's fragment is destroyed.
 */
public class PymkLogger {
    public static final String EVENT_KEY = "PYMK_PAGE_LOADED";
    /**
     * Holds weak references so a logger that is never released can still be collected; access
     * locks on the list itself.
     */
    public static final ArrayList<WeakReference<PymkLogger>> instances = new ArrayList<>();

    public final PageLogParams params;
    public PageInterceptor interceptor;
    public int pageIndex;
    public int pageSize;
    public int totalCount;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PymkLogger(PageLogParams params, PageEventSource source, boolean enabled, EventStream<FragmentEvent> lifecycle) {
        this.params = params;
        synchronized (instances) {
            instances.add(new WeakReference<>(this));
        }
        // Results are logged only when enabled and a source exists; otherwise only the destroy
        // subscription is kept.
        if (enabled && source != null) {
            disposables.add(source.results().subscribe(this::log));
        }
        if (lifecycle != null) {
            // Releases on the fragment's destroy event, which also stops result logging because
            // both subscriptions share one container.
            disposables.add(lifecycle.events().filter(event -> event == FragmentEvent.DESTROY)
                    .subscribe(event -> release()));
        }
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPaging(int pageSize, int totalCount) {
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    public void release() {
        disposables.clear();
        synchronized (instances) {
            // Also prunes the references whose logger has been collected.
            instances.removeIf(ref -> ref.get() == null || ref.get() == this);
        }
    }

    /** The log line of a result, or null when the interceptor drops it. */
    public String format(PageResult result) throws JSONException {
        // The interceptor may rewrite the result or return null to skip the line; with no
        // interceptor the result is logged as it came.
        PageResult processed = interceptor != null ? interceptor.process(result) : result;
        if (processed == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("page_index", pageIndex);
        json.put("page_count", params.pageCount);
        json.put("page_size", pageSize);
        json.put("total_count", totalCount);
        json.put("item_count", processed.itemCount);
        if (processed.detail != null && processed.detail.extraInfo != null) {
            json.put("extra_info", processed.detail.extraInfo);
        }
        // Queried on every call, and the key is left out when it yields null.
        JSONObject extra = params.extraParams != null ? params.extraParams.get() : null;
        if (extra != null) {
            json.put("extra_params", extra);
        }
        return json.toString();
    }

    private void log(PageResult result) throws JSONException {
        String line = format(result);
        EventLogger logger = (EventLogger) ServiceLocator.get(1261527171);
        // Nothing is logged when the line was dropped or no logger is registered.
        if (line != null && logger != null) {
            logger.logCustomEvent(EVENT_KEY, line);
        }
    }
}

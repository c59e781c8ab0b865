/* Stand-in for the APM library's page monitor (not served): keeps the pages registered for monitoring, each with
   the predicate that enables it, and the pages online systrace runs on. */
package com.kwai.performance.fluency.page.monitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import talnelio.TracePage;

public final class PageMonitor {
    public static final PageMonitor INSTANCE = new PageMonitor();

    public final Map<String, Function0<Boolean>> pages = new ConcurrentHashMap<>();
    public final List<TracePage> onlineSystracePages = new CopyOnWriteArrayList<>();

    public void registerPage(String pageName, Function0<Boolean> enabled) {
        pages.put(pageName, enabled);
    }

    /** Stops monitoring that page object: its page event is dropped unreported. */
    public void dropPageMonitorEvent(Object page) {
        String pageKey = pagekey.PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            pagemonitor.PageMonitor2.INSTANCE.removePage(pageKey);
        }
    }

    public void addOnlineSystracePage(TracePage page) {
        onlineSystracePages.add(page);
    }
}

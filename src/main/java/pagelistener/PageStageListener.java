package pagelistener;

import pageevent.PageStageEvent;

/** Told of the stages of the pages the page monitor follows; pageObj is the page's fragment or activity. */
public interface PageStageListener {
    void onStageEvent(Object pageObj, PageStageEvent pageStageEvent);

    void onStageCreate(PageStageEvent pageStageEvent);

    boolean onStageIntercept(PageStageEvent pageStageEvent);

    void onStageStart(PageStageEvent pageStageEvent);

    void onStageStop(PageStageEvent pageStageEvent);

    void onStageDestroy(PageStageEvent pageStageEvent);
}

/*
 * Turns a page callback into a ClientEvent.ShowEvent, notifies registered ShowListeners and hands
 * the event to the Kanas client for reporting. The event is filled from the callback arguments and
 * the PageRecord; listener notification and reporting happen only when the client's
 * reportEventBuilder is set, otherwise the built event is dropped.
 */
package app.evmero.report;

import app.evmero.config.ShowListener;
import util.StringUtils;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.kanas.Kanas;
import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import e81.Element;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PageShowReporter implements PageEventCallback {

  public final Kanas evmero;

  public PageShowReporter(Kanas evmero) {
    this.evmero = evmero;
  }

  @Override
  public final void onPageEvent(PageRecord pageRecord, int type, int action, Integer actionType, Integer status, Long timeCost, boolean firstLoad, boolean isSubPage) {
    Kanas evmero = this.evmero;
    Objects.requireNonNull(evmero);
    // The body runs when PatchProxy does not support Kanas or its call returns false.
    if (!PatchProxy.isSupport(Kanas.class) || !PatchProxy.applyVoid(new Object[]{pageRecord, type, action, actionType, status, timeCost, firstLoad, isSubPage}, evmero, Kanas.class, "9")) {
      ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
      showEvent.type = type;
      showEvent.action = action;
      // Null status and actionType both default to 1.
      showEvent.status = status != null ? status : 1;
      showEvent.actionType = actionType != null ? actionType : 1;
      if (action == 1) {
        // For action 1 the explicit time cost wins over the record's create cost, and negatives
        // are floored, e.g. -5 becomes 0.
        showEvent.timeCost = Math.max(0L, timeCost != null ? timeCost : pageRecord.getCreatePageCost());
        showEvent.firstLoad = firstLoad;
        showEvent.subPage = isSubPage;
      }
      if (action == 2) {
        // For action 2 the stay length is added, also floored at 0; other actions carry neither
        // timing field.
        showEvent.stayLength = Math.max(0L, pageRecord.getStayLength());
      }
      ReportEventBuilder reportEventBuilder = evmero.reportEventBuilder;
      if (reportEventBuilder != null) {
        showEvent.urlPackage = reportEventBuilder.buildUrlPackage(pageRecord);
        showEvent.referUrlPackage = evmero.reportEventBuilder.buildUrlPackage(pageRecord.referPage);
        PageRecord referPageRecord = pageRecord.referPage;
        // The refer element package is set only when the refer page exists and has an element.
        if (referPageRecord != null && referPageRecord.getElement() != null) {
          Element element = referPageRecord.getElement();
          showEvent.referElementPackage = evmero.reportEventBuilder.buildElementPackage(element.name, element.type);
        }
        showEvent.contentPackage = StringUtils.nullToEmpty(pageRecord.getDetails());
        ConcurrentLinkedQueue<ShowListener> concurrentLinkedQueue = evmero.listeners;
        if (concurrentLinkedQueue != null) {
          for (ShowListener listener : concurrentLinkedQueue) {
            try {
              listener.onShowEvent(showEvent.urlPackage.page, showEvent.action, showEvent.urlPackage.params);
            } catch (Exception e) {
              // A failing listener is swallowed so the remaining listeners and the report still
              // run.
              listener.toString();
            }
          }
        }
        // The event id and common params come from the page record.
        evmero.reportShowEvent(showEvent, pageRecord.eventId, pageRecord.getCommonParams());
      }
    }
  }
}

/*
 * Runs on the main thread and handles one Krn dialog stage JSON string. It parses the string as an
 * AlertSession and finds the first monitored page whose page refs include the session's uniqueId.
 * Unless firstFrameTs is 0, it copies the page name and sampling rate onto the session and reports
 * what KrnDialogHandler.generateBy returns. A parse result of null, no matching page or a zero
 * first frame ends the task with nothing reported.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import kotlin.Unit;

import pagemonitor.PageMonitor2;
import pagemonitor.PageReporter;

import stage.AlertSession;
import page.PageDetail;
import page.PageRef;

import java.util.List;
import java.util.Objects;

import page.PageItem;
import page.PageNames;

import logging.Logger2;

import kotlin.jvm.functions.Function0;

public final class KrnDialogStageAction implements Function0 {
    public final String eventString;

    public KrnDialogStageAction(String eventString){
        this.eventString = eventString;
    }

    @Override
    public Object invoke() {
        handleStage();
        return Unit.INSTANCE;
    }

    private void handleStage(){
        AlertSession alertSession = PageMonitor2.INSTANCE.getStorage().fromJson(eventString, AlertSession.class);
        if (alertSession == null) {
            return;
        }
        PageItem pageInfoItem = null;
        // Takes the first page in pageItems order with a matching ref, so later pages sharing the
        // id are ignored.
        for (PageItem item : PageMonitor2.INSTANCE.pageItems()) {
            boolean matchAlert = false;
            PageDetail pageDetail = item.pageDetail();
            if (pageDetail != null) {
                List<PageRef> pageRefs = pageDetail.pageRefs();
                if (pageRefs != null) {
                    for (PageRef pageRef : pageRefs) {
                        // Objects.equals treats two null ids as a match.
                        if (Objects.equals(pageRef.uniqueId(), alertSession.uniqueId)) {
                            matchAlert = true;
                            break;
                        }
                    }
                }
            }
            if (matchAlert) {
                pageInfoItem = item;
                break;
            }
        }
        if (pageInfoItem != null) {
            boolean intoDisk = true;
            // generateBy copies firstFrameTs into missing request-end and finish-draw times, so a
            // zero here is logged and dropped instead.
            if (alertSession.firstFrameTs == 0) {
                Logger2.log("PageMonitor", "Krn DialogStage error: t1 end is 0, drop. event is " + eventString);
                intoDisk = false;
            }
            if (intoDisk) {
                // generateBy reads pageName from the session, so it must be set before that call.
                alertSession.pageName = PageNames.pageName(pageInfoItem);
                alertSession.samplingRate = pageInfoItem.samplingRate();
                PageReporter.INSTANCE.report(KrnDialogHandler.INSTANCE.generateBy(alertSession), KrnDialogHandler.INSTANCE.getMonitorConfig());
            }
        }
    }

}

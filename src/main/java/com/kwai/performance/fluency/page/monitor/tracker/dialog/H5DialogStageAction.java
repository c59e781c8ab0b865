/*
 * Runs on the main thread and handles one H5 dialog stage JSON string. It parses the string, picks
 * the first monitored page whose dialog list contains the stage's dialogId, and reports the event
 * that H5DialogHandler.generateBy builds from that page's name and sampling rate. A parse result
 * of null, no matching page or a null event ends the task with nothing reported. invoke returns
 * Unit so the class can be passed to MainThread.post as a Function0.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import kotlin.Unit;

import pagemonitor.PageMonitor2;
import pagemonitor.PageReporter;

import page.DialogInfo;
import stage.H5DialogStage;
import page.PageDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pageevent.PageEvent;
import page.PageItem;
import page.PageNames;

import kotlin.jvm.functions.Function0;

public final class H5DialogStageAction implements Function0 {
    public final String eventString;

    public H5DialogStageAction(String eventString){
        this.eventString = eventString;
    }

    @Override
    public Object invoke() {
        handleStage();
        return Unit.INSTANCE;
    }

    private void handleStage(){
        // Parsing goes through the monitor's storage; a null result means nothing is reported.
        H5DialogStage dialogStage = PageMonitor2.INSTANCE.getStorage().fromJson(eventString, H5DialogStage.class);
        if (dialogStage == null) {
            return;
        }
        Iterable<PageItem> pageItems = PageMonitor2.INSTANCE.pageItems();
        List<PageItem> dialogPages = new ArrayList<>();
        // First pass keeps only non-null items that have a non-empty dialog list.
        for (PageItem item : pageItems) {
            PageDetail pageDetail;
            List<DialogInfo> dialogs;
            boolean isCandidate = item != null
                    && (pageDetail = item.pageDetail()) != null
                    && (dialogs = pageDetail.dialogs()) != null
                    && !dialogs.isEmpty();
            if (isCandidate) {
                dialogPages.add(item);
            }
        }
        PageItem pageInfoItem = null;
        // Second pass takes the first candidate in pageItems order that holds the dialog, so if
        // two pages list the same dialogId, only the first gets the report.
        for (PageItem page : dialogPages) {
            boolean hasDialog = false;
            PageDetail pageDetail = page.pageDetail();
            if (pageDetail != null) {
                List<DialogInfo> dialogs = pageDetail.dialogs();
                if (dialogs != null) {
                    for (DialogInfo dialogInfo : dialogs) {
                        // Objects.equals treats two null dialogIds as a match.
                        if (Objects.equals(dialogInfo.dialogId, dialogStage.dialogId)) {
                            hasDialog = true;
                            break;
                        }
                    }
                }
            }
            if (hasDialog) {
                pageInfoItem = page;
                break;
            }
        }
        if (pageInfoItem == null) {
            //没有对应的page 直接返回
            return;
        }
        // Page name and sampling rate come from the matched page, not from the stage record.
        PageEvent pageEvent = H5DialogHandler.INSTANCE.generateBy(PageNames.pageName(pageInfoItem), pageInfoItem.samplingRate(), dialogStage);
        if (pageEvent == null) {
            return;
        }
        PageReporter.INSTANCE.report(pageEvent, H5DialogHandler.INSTANCE.getMonitorConfig());
    }

}

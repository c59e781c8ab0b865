package app.notifycount;

import java.util.List;

import app.nano.ContactMessages;

/**
 * Hands a list of counts to the notify count service when run.
 */
public class NotifyCountReportTask implements Runnable {
    private final NotifyCountService service;
    private final String source;
    private final List<ContactMessages.CountInfo> list;

    public NotifyCountReportTask(NotifyCountService service, String source, List<ContactMessages.CountInfo> list) {
        this.service = service;
        this.source = source;
        this.list = list;
    }

    @Override
    public void run() {
        service.report(source, list);
    }
}

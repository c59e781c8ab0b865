package app.webview.report;

import app.offline.model.OfflineRequestRecord;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The resource requests of one web-view session: offline package matches, request hosts, HTTP requests. */
public class ResourceInfoModule {
    /** Every request the offline handler looked at, matched or not. */
    public final List<OfflineRequestRecord> offlineRecords = new CopyOnWriteArrayList<>();
    /** Request host to how its request was scheduled. */
    public final Map<String, String> requestHostInfo = new ConcurrentHashMap<>();
    public final List<Object> httpRequestInfos = new CopyOnWriteArrayList<>();

    public void addRecord(OfflineRequestRecord record) {
        offlineRecords.add(record);
    }

    public List<Object> getHttpRequestInfos() {
        return httpRequestInfos;
    }
}

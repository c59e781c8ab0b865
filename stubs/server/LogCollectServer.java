package server;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the client log collection server: it takes uploaded batches in process, keeping the
 * serialized events with the session they came from.
 */
public final class LogCollectServer {
    private static final LogCollectServer INSTANCE = new LogCollectServer();

    private final List<byte[]> received = new ArrayList<>();
    private final List<String> sessions = new ArrayList<>();

    public static LogCollectServer get() {
        return INSTANCE;
    }

    public synchronized boolean collect(String sessionId, ReportEvent[] events) {
        for (ReportEvent event : events) {
            received.add(MessageNano.toByteArray(event));
            sessions.add(sessionId);
        }
        return true;
    }

    public synchronized int receivedCount() {
        return received.size();
    }
}

package server;

import com.google.gson.JsonObject;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.packages.nano.ClientLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/**
 * Stand-in for the client log collection server (rest/log/sdk/collect, through ApiServer): it takes
 * uploaded batches of report events (protobuf body), keeps each event, and answers with the count
 * it took and when to send next.
 */
public final class LogCollectServer {
    public static final String PATH = "/rest/log/sdk/collect";
    static final long NEXT_REQUEST_PERIOD_MS = 10_000L;
    private static final LogCollectServer INSTANCE = new LogCollectServer();

    private final List<ClientLog.ReportEvent> received = new ArrayList<>();

    public static LogCollectServer get() {
        return INSTANCE;
    }

    synchronized String answer(Request request) throws IOException {
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        ClientLog.BatchReportEvent batch;
        try {
            batch = MessageNano.mergeFrom(new ClientLog.BatchReportEvent(), body.readByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "bad log batch").toString();
        }
        for (ClientLog.ReportEvent event : batch.event) {
            received.add(event);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("received", batch.event.length);
        answer.addProperty("nextRequestPeriodInMs", NEXT_REQUEST_PERIOD_MS);
        return answer.toString();
    }

    public synchronized int receivedCount() {
        return received.size();
    }

    /** The events received so far, oldest first. */
    public synchronized List<ClientLog.ReportEvent> received() {
        return new ArrayList<>(received);
    }
}

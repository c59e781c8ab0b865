/*
 * Plain holders with public mutable fields. A WorkerRequest carries one target and a parameter
 * object for each step, and a ProbeResult gathers one WorkerResult per worker, each with a result
 * object for each step of the same name. Strings and most arrays start empty rather than null,
 * while the step parameter and result objects start null. DnsResult.ips is the one array that
 * starts null.
 */
package probeproto;

/**
 * Messages of the long link's network probe: what each worker is asked to test (one target ip or
 * domain) and what it found, step by step. A step whose parameters are absent is skipped and its
 * result stays null.
 */
public final class LinkProbe {
    private LinkProbe() {
    }

    /** One worker's target and the parameters of the steps it runs. */
    public static final class WorkerRequest {
        public String ip = "";
        /**
         * BatchConnectRunnable connects to ip together with this port; the port defaults to 0 when
         * unset.
         */
        public int port;
        public String domain = "";
        public ConnectParam connect;
        public PingParam ping;
        public DnsParam dns;
        public TracerouteParam traceroute;
        public BatchConnectParam batchConnect;
        public HttpParam http;
        public Dns2Param dns2;
    }

    public static final class ConnectParam {
        public int timeout;
    }

    public static final class PingParam {
        public int count;
        public int timeout;
    }

    public static final class DnsParam {
        public int timeout;
    }

    public static final class TracerouteParam {
        public int maxHops;
        public int timeout;
    }

    public static final class BatchConnectParam {
        public int count;
        public int timeout;
    }

    public static final class HttpParam {
        public String url = "";
        public int timeout;
    }

    /** type: 0 A, 1 AAAA, 2 CNAME, 3 TXT. */
    public static final class Dns2Param {
        public String domain = "";
        public String server = "";
        public int type;
        public int timeout;
    }

    /** A whole probe: its workers' results and the time it took. */
    public static final class ProbeResult {
        public long probeId;
        public long cost;
        /**
         * Starts as an empty array, so readers can loop over it without a null check.
         */
        public WorkerResult[] workers = new WorkerResult[0];
    }

    public static final class WorkerResult {
        public String ip = "";
        public ConnectResult connect;
        public PingResult ping;
        public DnsResult dns;
        public TracerouteResult traceroute;
        public BatchConnectResult batchConnect;
        public HttpResult http;
        public Dns2Result dns2;
    }

    public static final class ConnectResult {
        public boolean success;
        public int cost;
    }

    public static final class PingResult {
        public int count;
        public int successCount;
        public int timeoutCount;
        public long[] costs = new long[0];
        public long mean;
        public long stdDev;
    }

    public static final class DnsResult {
        public boolean success;
        public int cost;
        /**
         * Unlike Dns2Result.records, ips starts null, so a reader must check it before looping.
         */
        public String[] ips;
    }

    public static final class TracerouteResult {
        public String output = "";
    }

    public static final class BatchConnectResult {
        public int count;
        public int successCount;
        public int timeoutCount;
        /**
         * BatchConnectRunnable adds a cost only for a connect that succeeds, so the number of
         * costs can be below count whenever tries time out or are refused.
         */
        public long[] costs = new long[0];
        public long mean;
        public long stdDev;
    }

    public static final class HttpResult {
        public int type;
        public long cost;
        public String url = "";
        public String errorMessage = "";
        public HttpRecord[] records = new HttpRecord[0];
    }

    public static final class HttpRecord {
        public int type;
        public long startTime;
        public long cost;
        public String address = "";
        public String errorMessage = "";
        /**
         * These per-phase costs sit beside the overall cost above; nothing here makes them add up
         * to it.
         */
        public long dnsCost;
        public long connectCost;
        public long tlsCost;
        public long requestCost;
        public long responseCost;
        public long firstByteCost;
        public int statusCode;
        public long requestBytes;
        public long responseBytes;
    }

    public static final class Dns2Result {
        public boolean success;
        public int cost;
        public String[] records = new String[0];
    }
}

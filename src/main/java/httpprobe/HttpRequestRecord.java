package httpprobe;

import java.net.InetSocketAddress;

/** One request of an HTTP probe: where it went, how long each phase took and what came back. */
public class HttpRequestRecord {
    public HttpProbeTypes.Type type;
    public long startTime;
    public long cost;
    public InetSocketAddress address;
    public String errorMessage;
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

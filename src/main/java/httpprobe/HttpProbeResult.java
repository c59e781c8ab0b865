package httpprobe;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an HTTP probe: its type, total cost, url, error and the requests it made. */
public class HttpProbeResult {
    public HttpProbeTypes.Type type;
    public long cost;
    public String url;
    public String errorMessage;
    public List<HttpRequestRecord> records = new ArrayList<>();

    @Override
    public String toString() {
        return "HttpProbeResult{type=" + type + ", cost=" + cost + ", url=" + url + ", errorMessage=" + errorMessage
                + ", records=" + records.size() + "}";
    }
}

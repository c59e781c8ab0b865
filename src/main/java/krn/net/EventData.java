package krn.net;

/**
 * Timing statistics of one React Native page request, carried as the request's tag; costs are in
 * milliseconds.
 */
public class EventData {
    public boolean sampled;
    public String url;
    public long code;
    public long mTalvenixCost;
    public long dnsCost;
    public long connectEstablishCost;
    public long requestCost;
    public long mRequestBodyLength;
    public long waitingResponseCost;
    public long responseCost;
    public long mResponseBodyLength;
    public long totalCost;
    public long isSocketReused;
    public String mBusinessName;
    public boolean mIsAddCommonParameters;
}

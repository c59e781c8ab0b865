/*
 * Plain mutable record of one image request, with no logic of its own. The event listener factory
 * makes a fresh instance for each call and hands it to that call's metrics listener. The fetch
 * statistics keep one as the current record and a list of such records. Every field starts at null
 * or zero until something writes it.
 */
package com.velbeno.image.network;

/**
 * The timings and facts of one image request, filled in by its metrics listener.
 */
public class NetworkRequestInfo {
    public String mUrl;
    public String mRemoteIp;
    public String mProtocol;
    public String mRequestId;
    public String mContentType;
    public String mContentSubType;
    public String mStatus;
    public String mErrorMessage;
    public int mHttpCode;
    public long mContentLength;
    public long mCallStart;
    public long mCallEnd;
    public long mQueueCost;
    public long mDnsStart;
    public long mDnsCost;
    public long mConnectStart;
    public long mConnectCost;
    public long mRequestStart;
    public long mRequestEnd;
    public long mRequestCost;
    public long mResponseStart;
    public long mResponseEnd;
    public long mResponseCost;
    public long mWaitingResponseCost;
    public long mReleaseCost;
    public long mNetworkCost;
    public long mReceivedSize;
}

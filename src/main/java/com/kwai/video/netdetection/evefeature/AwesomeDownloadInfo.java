/*
 * Holds the measurements of one download as public fields that callers fill in directly, and
 * PlayRecordManager keeps these in a bounded newest-first queue. The constructor gives
 * resource_type a starting value of 3, the STOP_REASON constants name codes for stopReason, and
 * toString prints every field on one line for logging.
 */
package com.kwai.video.netdetection.evefeature;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@Keep
public class AwesomeDownloadInfo {
    public int errorCode;
    /**
     * Starts at 0 until a caller assigns it, which matches STOP_REASON_UNKNOWN rather than
     * STOP_REASON_UNSET (-1).
     */
    public int stopReason;
    public double downloadBytes;
    public double transferConsumeMs;
    public double fstDateCost;
    public int signalstrength;
    public float serverrttms;
    public int downstreamthroughputkbps;
    public int netscore;
    public double devicegeneralscore;
    public String network_type;
    public int isusep2sp;
    public String task_details_protocol;
    public int resource_type;
    public int data_source_type;
    public int task_details_socket_reused;
    public int net_cost;
    public int page_type;
    public int p_hourmin;
    public int connect_cost;
    public int dns_cost;
    public double speed;
    public long timestamp;
    public double speed_nofst;

    public String engine;

    /**
     * The codes are consecutive from -1 (UNSET) through 9 (END), so a code v lies inside this set
     * when -1 <= v <= 9.
     */
    public static final int STOP_REASON_UNSET = -1;
    public static final int STOP_REASON_UNKNOWN = 0;
    public static final int STOP_REASON_FINISHED = 1;
    public static final int STOP_REASON_CANCELLED = 2;
    public static final int STOP_REASON_FAILED = 3;
    public static final int STOP_REASON_TIMEOUT = 4;
    public static final int STOP_REASON_NO_CONTENT_LENGTH = 5;
    public static final int STOP_REASON_CONTENT_LENGTH_INVALID = 6;
    public static final int STOP_REASON_BYTE_RANGE_INVALID = 7;
    public static final int STOP_REASON_RESOLVE_HOST_FAIL = 8;
    public static final int STOP_REASON_END = 9;

    public AwesomeDownloadInfo() {
        // When PatchProxy.applyVoid returns true the constructor exits here, and resource_type
        // keeps Java's default 0 instead of 3.
        if (PatchProxy.applyVoid(this, AwesomeDownloadInfo.class, "1")) {
            return;
        }
        resource_type = 3;
    }

    @Override
    public String toString() {
        // Any value other than the PatchProxyResult.class sentinel is returned as the string in
        // place of the text built below.
        Object result = PatchProxy.apply(this, AwesomeDownloadInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // network_type and engine are wrapped in single quotes while task_details_protocol is not,
        // and a null string field prints as null.
        return "AwesomeDownloadInfo{" +
                "errorCode=" + errorCode +
                ", stopReason=" + stopReason +
                ", downloadBytes=" + downloadBytes +
                ", transferConsumeMs=" + transferConsumeMs +
                ", fstDateCost=" + fstDateCost +
                ", signalstrength=" + signalstrength +
                ", serverrttms=" + serverrttms +
                ", downstreamthroughputkbps=" + downstreamthroughputkbps +
                ", netscore=" + netscore +
                ", devicegeneralscore=" + devicegeneralscore +
                ", network_type='" + network_type + '\'' +
                ", isusep2sp=" + isusep2sp +
                ", task_details_protocol=" + task_details_protocol +
                ", resource_type=" + resource_type +
                ", data_source_type=" + data_source_type +
                ", task_details_socket_reused=" + task_details_socket_reused +
                ", net_cost=" + net_cost +
                ", page_type=" + page_type +
                ", p_hourmin=" + p_hourmin +
                ", connect_cost=" + connect_cost +
                ", dns_cost=" + dns_cost +
                ", speed=" + speed +
                ", timestamp=" + timestamp +
                ", speed_nofst=" + speed_nofst +
                ", engine='" + engine + '\'' +
                '}';
    }
}

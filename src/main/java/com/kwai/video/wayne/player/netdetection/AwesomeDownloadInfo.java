/*
 * Carries one download's outcome and network measurements as public fields, with a table of
 * stop-reason codes for stopReason, and prints all fields in toString. PlayRecordManager keeps
 * recent instances and drops those whose net_cost, netscore or signalstrength fail its checks.
 */
package com.kwai.video.wayne.player.netdetection;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Marked to survive code shrinking.
 */
@Keep
public class AwesomeDownloadInfo {
    /**
     * The codes cover -1 through 9 without gaps, though they are declared out of numeric order.
     */
    public static final int STOP_REASON_END = 9;
    public static final int STOP_REASON_BYTE_RANGE_INVALID = 7;
    public static final int STOP_REASON_CANCELLED = 2;
    public static final int STOP_REASON_CONTENT_LENGTH_INVALID = 6;
    public static final int STOP_REASON_FAILED = 3;
    public static final int STOP_REASON_FINISHED = 1;
    public static final int STOP_REASON_NO_CONTENT_LENGTH = 5;
    public static final int STOP_REASON_RESOLVE_HOST_FAIL = 8;
    public static final int STOP_REASON_TIMEOUT = 4;
    public static final int STOP_REASON_UNKNOWN = 0;
    public static final int STOP_REASON_UNSET = -1;
    public int errorCode;
    /**
     * A new instance holds 0, which is STOP_REASON_UNKNOWN, not STOP_REASON_UNSET.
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
    /**
     * The only field with a declared default; other numbers start at 0 and strings at null.
     */
    public int resource_type = 3;
    public int data_source_type;
    public int task_details_socket_reused;
    public int net_cost;
    public int page_type;
    public int p_hourmin;
    public int connect_cost;
    public int dns_cost;
    public double speed;
    public double speed_nofst;
    public String engine;

    @Override
    public String toString() {
        // Any result from PatchProxy.apply other than the PatchProxyResult.class sentinel is
        // returned instead of the built string.
        Object apply = PatchProxy.apply(null, this, AwesomeDownloadInfo.class, "1");
        // Null strings print as null. network_type and engine are wrapped in single quotes, but
        // task_details_protocol is not.
        return apply != PatchProxyResult.class ? (String) apply : "AwesomeDownloadInfo{errorCode=" + this.errorCode + ", stopReason=" + this.stopReason + ", downloadBytes=" + this.downloadBytes + ", transferConsumeMs=" + this.transferConsumeMs + ", fstDateCost=" + this.fstDateCost + ", signalstrength=" + this.signalstrength + ", serverrttms=" + this.serverrttms + ", downstreamthroughputkbps=" + this.downstreamthroughputkbps + ", netscore=" + this.netscore + ", devicegeneralscore=" + this.devicegeneralscore + ", network_type='" + this.network_type + "', isusep2sp=" + this.isusep2sp + ", task_details_protocol=" + this.task_details_protocol + ", resource_type=" + this.resource_type + ", data_source_type=" + this.data_source_type + ", task_details_socket_reused=" + this.task_details_socket_reused + ", net_cost=" + this.net_cost + ", page_type=" + this.page_type + ", p_hourmin=" + this.p_hourmin + ", connect_cost=" + this.connect_cost + ", dns_cost=" + this.dns_cost + ", speed=" + this.speed + ", speed_nofst=" + this.speed_nofst + ", engine='" + this.engine + "'}";
    }
}

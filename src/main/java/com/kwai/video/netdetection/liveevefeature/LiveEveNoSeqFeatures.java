/*
 * Holds one snapshot of non-sequential live-playback features and renders it as a single JSON
 * object string. The constructor seeds sentinel defaults, callers fill the public fields directly,
 * and toString writes every field in a fixed key order, with the profile string placed inside
 * quotes.
 */
package com.kwai.video.netdetection.liveevefeature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LiveEveNoSeqFeatures {
    public int acu;
    public int battery_level;
    public int biz_type;
    public int device_score;
    public int hit;
    public String livePrepullUserProfile;
    public int protocol_type;
    public long session_id;
    public int signalstrength;
    public int nqe_score_v2;
    public int nqe_score_v3;
    public int network_type;
    public int proc_cpu;
    public int short_bw;

    /**
     * Sets -1 on hit, signal strength and both NQE scores to mark them as not yet known. proc_cpu
     * starts at 15, and the profile starts empty so toString prints "" rather than "null". acu,
     * battery_level, biz_type, device_score, protocol_type and session_id keep Java's 0. If
     * PatchProxy.applyVoid returns true, the body is skipped and every field keeps its Java
     * default, including a null profile.
     */
    public LiveEveNoSeqFeatures() {
        if (PatchProxy.applyVoid(this, LiveEveNoSeqFeatures.class, "1")) {
            return;
        }
        this.hit = -1;
        this.signalstrength = -1;
        this.nqe_score_v2 = -1;
        this.nqe_score_v3 = -1;
        this.network_type = 0;
        this.proc_cpu = 15;
        this.short_bw = 0;
        livePrepullUserProfile = "";
    }

    @Override
    public String toString() {
        // When PatchProxy.apply yields anything other than the PatchProxyResult.class marker, that
        // value is returned as the string and nothing is built.
        Object apply = PatchProxy.apply(this, LiveEveNoSeqFeatures.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Keys come out in this order, not in declaration order; with constructor defaults the
        // output starts {"hit":-1,"protocol_type":0,...
        StringBuilder sb = new StringBuilder();
        sb.append("{\"hit\":");
        sb.append(this.hit);
        sb.append(",\"protocol_type\":");
        sb.append(this.protocol_type);
        sb.append(",\"session_id\":");
        sb.append(this.session_id);
        sb.append(",\"biz_type\":");
        sb.append(this.biz_type);
        sb.append(",\"acu\":");
        sb.append(this.acu);
        sb.append(",\"device_score\":");
        sb.append(this.device_score);
        sb.append(",\"battery_level\":");
        sb.append(this.battery_level);
        sb.append(",\"signalstrength\":");
        sb.append(this.signalstrength);
        sb.append(",\"nqe_score_v2\":");
        sb.append(this.nqe_score_v2);
        sb.append(",\"nqe_score_v3\":");
        sb.append(this.nqe_score_v3);
        sb.append(",\"network_type\":");
        sb.append(this.network_type);
        sb.append(",\"proc_cpu\":");
        sb.append(this.proc_cpu);
        sb.append(",\"short_bw\":");
        sb.append(this.short_bw);
        sb.append(",\"livePrepullUserProfile\":\"");
        sb.append(this.livePrepullUserProfile);
        sb.append("\"}");
        return sb.toString();
    }
}

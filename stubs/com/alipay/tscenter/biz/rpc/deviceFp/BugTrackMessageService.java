// Stand-in for the Alipay security center RPC interface (not served): bug-track log upload.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Uploads a log; the answer is JSON with a boolean "success". */
    String logCollect(String payload);
}

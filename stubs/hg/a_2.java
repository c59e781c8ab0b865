// Stand-in for the Cronet-based network SDK's listener of finished requests (the SDK is not
// served); it hands over the Cronet metrics of a call and the stack's JSON report.
package hg;

import okhttp3.Call;

import org.chromium.net.RequestFinishedInfo;

public interface a_2 {
    void d(Call call, RequestFinishedInfo.Metrics metrics, String response);
}

/*
 * Request callback that writes a debug log with the status code and the stored URL when the code
 * is not 200; a 200 response logs nothing.
 */
package ad.download.impl;

import com.velbeno.utility.Log;

import request.RequestCallback;

import response.RequestResult;

public final class ResponseLogger implements RequestCallback {

    public final String url;

    public ResponseLogger(String url) {
        this.url = url;
    }

    @Override
    public final void onResponse(RequestResult result) {
        var url = this.url;
        if (result.code != 200) {
            Log.d("AdDownloader", "krouter request result:" + result.code + ", url:" + url);
        }
    }
}

/*
 * Holds the settings for one HTTP download (URL, method, headers, timeouts, expected size) in
 * fields that native code reads, while submit, pause, resume and cancel are native methods. The
 * default callback appends each received chunk to mResponseBuffer through onTaskReceiveData. On
 * completion it stores the network info, then onTaskDownloadComplete turns the buffered bytes into
 * an OkHttp ResponseBody, marks the task finished and wakes any thread blocked in waitForFinish.
 * Last, the HodorFinishListener is told the request ended. Header changes always rebuild
 * mHttpHeadersString from mHeaderMap, so the two stay in step.
 */
package com.kwai.video.hodor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.hodor.anotations.AccessedByNative;
import com.kwai.video.hodor.okhttp.HodorFinishListener;
import com.kwai.video.hodor.util.HeaderUtil;
import com.kwai.video.hodor.util.Timber;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import buffer.ResponseBuffer;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class HttpDownloadTask extends AbstractHodorTask {
    public String mResultStr;
    /**
     * Receives the error code at completion; getTotalBytes and getErrorMsg read their values from
     * it.
     */
    public BaseTaskInfo mTaskInfo = new BaseTaskInfo();
    /**
     * Source of truth for headers; mHttpHeadersString is regenerated from it after every change
     * made through this class.
     */
    public  Map<String, String> mHeaderMap = new HashMap<String, String>();
    @AccessedByNative
    public final String mUrl;

    @AccessedByNative
    public ResponseNetworkInfo mResponseInfo;
    @AccessedByNative
    public String mRequestId;

    @AccessedByNative
    public String mHttpHeadersString;

    /**
     * Equals the buffer size after the last successful write; if a write throws, it keeps the
     * previous size.
     */
    public long mDownloadedBytes;

    @AccessedByNative
    public int mConnectTimeoutMs = 3000;

    @AccessedByNative
    public int mReadTimeoutMs = 5000;

    @AccessedByNative
    public AwesomeCacheCallback mAwesomeCacheCallback;

    @AccessedByNative
    public String mMethod;

    public HodorFinishListener mHodorFinishListener;

    @AccessedByNative
    public HttpDownloadCallback mHttpDownloadCallback;

    /**
     * Guarded by this task's monitor; set once in onTaskDownloadComplete and polled by
     * waitForFinish.
     */
    public boolean finished = false;

    @AccessedByNative
    public long mExpectBytes;

    /**
     * Created in the constructor and only appended to until completion, when its whole contents
     * become result_body.
     */
    public ResponseBuffer mResponseBuffer;

    @AccessedByNative
    public long mTaskCreateTime = Hodor.getCpuTimeMicro();

    /**
     * Stays null until onTaskDownloadComplete runs, so getResponseBody returns null before the
     * download ends.
     */
    public ResponseBody result_body;

    @Override
    public native void submit();

    @Override
    public native void pause();
    @Override
    public native void resume();

    @Override
    public native void cancel();

    /**
     * Reads mDownloadedBytes, which onTaskReceiveData keeps up to date.
     */
    public long getDownloadedBytes()
    {
        return mDownloadedBytes;
    }

    public String getRequestId()
    {
        return mRequestId;
    }

    public ResponseBody getResponseBody() {
        return result_body;
    }

    public BaseTaskInfo getTaskInfo()
    {
        return mTaskInfo;
    }

    public long getTotalBytes()
    {
        return mTaskInfo.totalBytes;
    }

    /**
     * Called from the constructor; setHttpDownloadCallback can later replace this callback,
     * bypassing the buffering and finish steps below.
     */
    public void setDefaultHttpDownloadCallback()
    {
        if (PatchProxy.applyVoid(null, this, HttpDownloadTask.class, "9")) {
            return;
        }
        mHttpDownloadCallback = new HttpDownloadCallback() {
            @Override
            public void onReceiveData(byte[] mBuffer) {
                if (PatchProxy.applyVoidOneRefs(mBuffer, this, getClass(), "1")) {
                    return;
                };
                onTaskReceiveData(mBuffer);
            }
            @Override
            public void onDownloadComplete(int errorCode, int httpCode, ResponseNetworkInfo info) {
                if (PatchProxy.isSupport(getClass())
                        && PatchProxy.applyVoidThreeRefs(errorCode, Integer.valueOf(httpCode), info, this, getClass(), "2")) {
                    return;
                }
                // Stored first because onTaskDownloadComplete reads content_type from
                // mResponseInfo to build the body's media type.
                mResponseInfo = info;
                onTaskDownloadComplete(errorCode, httpCode);
                // Runs after the body is built and waiters are woken; the listener is called with
                // no null check, so setHodorFinishListener must be called before the download
                // completes.
                mHodorFinishListener.onRequestFinished(info);
            }
        };
    }

    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public void setExpectBytes(long expectBytes) {
        this.mExpectBytes = expectBytes;
    }

    @Override
    public void setConnectTimeoutMs(int timeoutMs) {
        this.mConnectTimeoutMs = timeoutMs;
    }

    public void clearHeaders()
    {
        if (PatchProxy.applyVoid(null, this, HttpDownloadTask.class, "7")) {
            return;
        }
        this.mHeaderMap.clear();
        // Left as an empty string rather than null, matching what the flattened form of an empty
        // map would be read as.
        this.mHttpHeadersString = "";
    }

    public String getErrorMsg() {
        Object apply = PatchProxy.apply(null, this, HttpDownloadTask.class, "8");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return mTaskInfo.getErrorMsg();
    }

    @Override
    public void setAwesomeCacheCallback(AwesomeCacheCallback awesomeCacheCallback) {
        this.mAwesomeCacheCallback = awesomeCacheCallback;
    }

    public HttpDownloadTask(@NonNull String url)  {
        this.mUrl = url;
        // The buffer and response info are created before the default callback is installed, so
        // the first data or completion event finds both in place.
        mResponseBuffer = new ResponseBuffer();
        mResponseInfo = new ResponseNetworkInfo();
        setDefaultHttpDownloadCallback();
    }

    public void addHeader(@NonNull Map<String, String> headerMap) {
        if (PatchProxy.applyVoidOneRefs(headerMap, this, HttpDownloadTask.class, "5")) {
            return;
        }
        // Merges into the current headers: a name already present is overwritten, all other
        // existing entries are kept.
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            this.mHeaderMap.put(entry.getKey(), entry.getValue());
        }
        this.mHttpHeadersString = HeaderUtil.parseHeaderMapToFlatString(this.mHeaderMap);
    }

    public void onTaskReceiveData(byte[] mBuffer) {
        if (PatchProxy.applyVoidOneRefs(mBuffer, this, HttpDownloadTask.class, "1")) {
            return;
        }
        if (this.mResponseBuffer != null) {
            try {
                // Exceptions from the write are logged and swallowed, so a failed chunk is dropped
                // without stopping the download.
                this.mResponseBuffer.write(mBuffer);
                mDownloadedBytes = this.mResponseBuffer.size();
            } catch (Exception e) {
                Timber.e(e, "writeBufferToInputStream");
            }
        }
    }

    public void setHeaders(Headers headers)
    {
        if (PatchProxy.applyVoidOneRefs(headers, this, HttpDownloadTask.class, "4")) {
            return;
        }
        // Keeps only the first value of each header name and replaces the whole map, so headers
        // added earlier with addHeader are discarded; e.g. two values for one name leave just the
        // first.
        Map<String, List<String>> map = headers.toMultimap();
        Map<String, String> single_map = new HashMap<>();
        for (String key : map.keySet()) {
            single_map.put(key, map.get(key).get(0));
        }
        this.mHeaderMap = single_map;
        this.mHttpHeadersString = HeaderUtil.parseHeaderMapToFlatString(this.mHeaderMap);
    }

    public void addHeader(String name, String value) {
        if (PatchProxy.applyVoidTwoRefs(name, value, this, HttpDownloadTask.class, "6")) {
            return;
        }
        this.mHeaderMap.put(name, value);
        this.mHttpHeadersString = HeaderUtil.parseHeaderMapToFlatString(this.mHeaderMap);
    }

    public void onTaskDownloadComplete(int errorCode, int httpCode) {
        if (PatchProxy.isSupport(HttpDownloadTask.class)
                && PatchProxy.applyVoidTwoRefs(errorCode, Integer.valueOf(httpCode), this, HttpDownloadTask.class, "2")) {
            return;
        }
        this.mTaskInfo.errorCode = errorCode;
        // Logged at error level even on success, with the final buffered size.
        Timber.e("[" + "HttpDownloadtask::onDownloadComplete]:" + "request_id:%s   size:%d", mRequestId, this.mResponseBuffer.size());
        result_body = ResponseBody.create(MediaType.parse(mResponseInfo.content_type), this.mResponseBuffer.readBytes());

        // Setting the flag and calling notifyAll under the same monitor that waitForFinish holds
        // means a waiter either sees finished before it waits or is woken afterwards.
        synchronized (this) {
            this.finished = true;
            this.notifyAll();
        }
    }

    /**
     * Blocks the caller until onTaskDownloadComplete sets finished; an interrupt is logged and the
     * loop waits again, so interruption never ends the wait early.
     */
    public synchronized void waitForFinish() {
        if (PatchProxy.applyVoid(null, this, HttpDownloadTask.class, "3")) {
            return;
        }
        while (!finished) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                Timber.w("HttpDownloadtask Interrupted: " + e);
            }
        }
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setHodorFinishListener(HodorFinishListener hodorFinishListener) {
        this.mHodorFinishListener = hodorFinishListener;
    }

    public void setHttpDownloadCallback(HttpDownloadCallback httpDownloadCallback) {
        this.mHttpDownloadCallback = httpDownloadCallback;
    }

    public void setReadTimeoutMs(int readTimeoutMs) {
        this.mReadTimeoutMs = readTimeoutMs;
    }
}

package com.kwai.video.hodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.video.hodor.okhttp.HodorFinishListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's callbacks as the native side drives them: chunks are buffered, completion builds the body and releases the waiters. */
@RunWith(RobolectricTestRunner.class)
public class HttpDownloadTaskTest {
    @Test
    public void chunksBecomeTheBodyOnCompletion() throws Exception {
        HttpDownloadTask task = new HttpDownloadTask("https://cdn.example/a.webp");
        task.addHeader("Range", "bytes=0-");
        assertEquals("Range: bytes=0-\r\n", task.mHttpHeadersString);
        HodorFinishListener finish = new HodorFinishListener("r1", null, null);
        task.setHodorFinishListener(finish);

        task.mHttpDownloadCallback.onReceiveData("abc".getBytes());
        task.mHttpDownloadCallback.onReceiveData("de".getBytes());
        assertEquals(5, task.mDownloadedBytes);
        ResponseNetworkInfo info = new ResponseNetworkInfo();
        info.content_type = "image/webp";
        task.mHttpDownloadCallback.onDownloadComplete(0, 200, info);

        task.waitForFinish();
        assertTrue(finish.finished);
        assertEquals("image/webp", task.getResponseBody().contentType().toString());
        assertEquals("abcde", task.getResponseBody().string());
    }
}
